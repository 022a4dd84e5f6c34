package com.epam.gmp.service;

import java.util.Deque;
import java.util.LinkedList;

/**
 * Helper class for building a stack of {@link ConfigLayer} elements
 */
public class ConfigStackBuilder {

    private Deque<ConfigLayer> configStack = new LinkedList<ConfigLayer>();

    public ConfigStackBuilder addLayer(ConfigLayer layer) {
        // addFirst puts the newest layer at the head, so iteration runs newest to oldest.
        configStack.addFirst(layer);
        return this;
    }

    /**
     * @return the layer stack, most recently added layer first
     */
    public Deque<ConfigLayer> build() {
        return configStack;
    }
}
