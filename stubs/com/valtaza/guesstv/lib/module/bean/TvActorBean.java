// Stand-in for the maker's guesstv module: one TV entry of the guess-the-title game.
package com.valtaza.guesstv.lib.module.bean;

/**
 * A TV title and the name of its picture under assets/guesstv/.
 */
public class TvActorBean {

    public String name;
    public String imgName;

    public TvActorBean(String name, String imgName) {
        this.name = name;
        this.imgName = imgName;
    }
}
