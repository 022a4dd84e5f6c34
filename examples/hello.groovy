"$greeting, $name!"
