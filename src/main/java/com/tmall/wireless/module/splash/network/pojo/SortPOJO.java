/*
 * Holds a list of file names that starts empty.
 */
package com.tmall.wireless.module.splash.network.pojo;

import java.util.ArrayList;

public class SortPOJO {
    public ArrayList<String> fileNames = new ArrayList();
}
