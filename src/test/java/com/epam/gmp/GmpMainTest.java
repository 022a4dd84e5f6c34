/*
 * Runs GmpMain end to end on temporary files and compares the captured standard output. a.yml
 * gives "hi world". b.yaml overrides only name, giving "hi gmp". named sets total to "gmp".size(),
 * which is 3, and exports it under shared. unnamed prints 7 and exports count at top level. read
 * combines both into "3 7".
 */
package com.epam.gmp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GmpMainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return file.getPath();
	}

	@Test
	public void runsScriptsWithConfigAndExports() throws Exception {
		String use = file("use.groovy", "\"$greeting $name\"");
		String named = file("named.groovy", "import com.epam.gmp.ExportBinding\n"
				+ "@ExportBinding(name = 'shared') class Named extends Script { def run() { total = name.size() } }");
		String unnamed = file("unnamed.groovy", "import com.epam.gmp.ExportBinding\n"
				+ "@ExportBinding class Unnamed extends Script { def run() { count = 7 } }");
		String[] args = { file("a.yml", "greeting: hi\nname: world"), use, file("b.yaml", "name: gmp"), use, named,
				unnamed, file("read.groovy", "\"${shared.total} $count\"") };
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush ensures every println reaches the buffer before comparison; the finally block
		// restores the real stream even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			GmpMain.main(args);
		} finally {
			System.setOut(out);
		}
		// %n matches the platform line separator that println writes.
		assertEquals(String.format("hi world%nhi gmp%n3%n7%n3 7%n"), printed.toString());
	}
}
