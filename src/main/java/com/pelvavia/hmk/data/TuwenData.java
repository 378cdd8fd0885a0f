package com.pelvavia.hmk.data;

/**
 * The seller's picture-and-text review: the text and up to five picture urls.
 */
public class TuwenData {
    private String spec1;
    private String message_tw;
    private String imgpath1;
    private String imgpath2;
    private String imgpath3;
    private String imgpath4;
    private String imgpath5;

    public String getSpec1() {
        return spec1;
    }

    public void setSpec1(String spec1) {
        this.spec1 = spec1;
    }

    public String getMessage_tw() {
        return message_tw;
    }

    public void setMessage_tw(String message_tw) {
        this.message_tw = message_tw;
    }

    public String getImgpath1() {
        return imgpath1;
    }

    public void setImgpath1(String imgpath1) {
        this.imgpath1 = imgpath1;
    }

    public String getImgpath2() {
        return imgpath2;
    }

    public void setImgpath2(String imgpath2) {
        this.imgpath2 = imgpath2;
    }

    public String getImgpath3() {
        return imgpath3;
    }

    public void setImgpath3(String imgpath3) {
        this.imgpath3 = imgpath3;
    }

    public String getImgpath4() {
        return imgpath4;
    }

    public void setImgpath4(String imgpath4) {
        this.imgpath4 = imgpath4;
    }

    public String getImgpath5() {
        return imgpath5;
    }

    public void setImgpath5(String imgpath5) {
        this.imgpath5 = imgpath5;
    }
}
