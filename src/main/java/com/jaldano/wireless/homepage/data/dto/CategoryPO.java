/*
 * Holds one category entry made of an id, a name and a picture URL, and RecommendDTO keeps these
 * in its result list. It is serializable, and its toString prints all three fields in quotes.
 */
package com.jaldano.wireless.homepage.data.dto;

import java.io.Serializable;

public class CategoryPO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 3827559908826097952L;
    private String categoryId;
    private String catName;
    private String picURL;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getPicURL() {
        return picURL;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }

    @Override
    public String toString() {
        return "CategoryPO{" +
                "categoryId='" + categoryId + '\'' +
                ", catName='" + catName + '\'' +
                ", picURL='" + picURL + '\'' +
                '}';
    }
}
