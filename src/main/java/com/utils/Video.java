package com.utils;

/**
 * One row of a video list: its name, thumbnail and the link that the thumbnail opens.
 */
public class Video {
    private int id;
    private String name;
    /**
     * A drawable resource id. It stays 0 until set.
     */
    private int imageResource;
    /**
     * The tests expect links to be unique within a page, and expect a tapped thumbnail to open its
     * link.
     */
    private String videoLink;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
