/*
 * Two ways TLog keeps its files: ONEFILE or MOREFILE.
 */
package com.taobao.tao.log;

/**
 * How TLog keeps its files: all in one file, or a new file each time the current one is full.
 */
public enum TLogFileSaveStrategy {
    ONEFILE,
    MOREFILE
}
