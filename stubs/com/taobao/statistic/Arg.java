// Stand-in for the maker's analytics SDK (outside code): the args of a crash report, which a
// crash listener reads and rewrites.
package com.taobao.statistic;

public class Arg {
    private String[] args;

    public Arg(String... args) {
        this.args = args;
    }

    public String[] getArgs() {
        return args;
    }

    public void setArgs(String... args) {
        this.args = args;
    }
}
