/*
 * Stores an ebook's support flag, author, purchase state and a raw size string, and getSize
 * returns that size as formatFormat output rather than the stored text.
 */
package com.taobao.tao.detail.uimodel.ebook;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

import pnf.this_.object.does.not.Exist;

public class EbookVO implements Serializable {
    public boolean isSupported;
    public String author;
    private String size;
    public boolean hasBuy;
    
    
    public String getSize() {
    Exist.b(Exist.a() ? 1 : 0);
    return formatSize(size);
    }
    public void setSize(String size) {
    Exist.b(Exist.a() ? 1 : 0);
    this.size = size;
    ;}
    
    
    // converts a size in bytes to megabytes with two decimals
    private String formatSize(String size){
    Exist.b(Exist.a() ? 1 : 0);
    String s = "";
    // A null or empty size skips conversion, so getSize returns "".
    if(!TextUtils.isEmpty(size)){
    double d = 0;
try {
    // A size that fails to parse leaves d at 0, so the result is "0.00" rather than an error.
    d = Double.parseDouble(size);
} catch (Exception e) {
    
}
// For example "2621440" gives 2621440 / 1048576 = 2.5, formatted as "2.50".
d = d/1024/1024;
    DecimalFormat format = new DecimalFormat("0.00");
   s = format.format(d);
    }
    return s;
    
    }
}
