/*
 * Five TLog levels, V to E, each returning its one-letter name from getName.
 */
package com.taobao.tao.log;

/**
 * Levels of the file log (TLog): each level writes its one-letter name into the log header.
 */
public enum LogLevel {
    V("V"), D("D"), I("I"), W("W"), E("E");

    private final String name;

    LogLevel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
