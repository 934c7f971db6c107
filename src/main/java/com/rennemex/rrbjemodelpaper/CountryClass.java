/*
 * A plain value holder: the constructor sets both fields and only getters follow, so a row never
 * changes after it is built.
 */
package com.rennemex.rrbjemodelpaper;

/**
 * One row of the paper list: its name and a drawable resource ID for its icon.
 */
public class CountryClass {
    private String name;
    private int flag;

    public CountryClass(String name, int flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}
