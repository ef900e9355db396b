package com.obvador.app.platform.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The state list the address forms pick from: the names in picker order, and each name's code.
 * Shared by every state selector; the register form replaces both when its country changes.
 */
public final class State {

    public static final ArrayList<String> stateArray = new ArrayList<>();

    public static final HashMap<String, String> stateHashMap = new HashMap<>();

    private State() {
    }
}
