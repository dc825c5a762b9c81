// Stand-in for the maker's picture picker: one picture found on the device.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
