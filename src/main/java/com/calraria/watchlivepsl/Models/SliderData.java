package com.calraria.watchlivepsl.Models;

/**
 * One slide of the home screen: the image to show and the link that a tap opens.
 */
public class SliderData {

    private String imgUrl;
    private String link;

    /**
     * Firestore's toObject builds each slide through this public no-argument constructor and the
     * setters.
     */
    public SliderData() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
