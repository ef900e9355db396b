package com.obvador.app.platform.model;

/**
 * Extra data that can hand out its own copy, so a cloned content block does not share it.
 * Written from its caller (UIContentBlock.clone).
 */
public interface ICloneable {

    Object getClone();
}
