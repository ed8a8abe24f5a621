/*
 * Profile bean for one product: identity strings, text profile fields, a birthday in milliseconds
 * and a list of album image addresses. Every field is stored exactly as its setter receives it, so
 * the two counts stay text and any formatting or parsing happens in the code that reads them.
 * Accessors keep the field spellings conste and expirence as they stand.
 */
package com.torrador.dto;

import java.util.ArrayList;

/**
 * @Description: 产品(明星)资料
 * birthday is epoch milliseconds; attentionNum and albumThumbNum are display text.
 */
public class ProductInfoDTO extends BaseDTO {

    private String id;
    private String name;
    private String code;
    private String icon;
    /**
     * icon and pic are two separate image strings, each null until set.
     */
    private String pic;
    // 职业
    private String occupation;
    // 关注数
    private String attentionNum;
    // 相册点赞数
    private String albumThumbNum;
    // 星座
    private String conste;
    private String country;
    private String nationality;
    private String school;
    private String city;
    // 经历
    private String expirence;
    /**
     * Reads 0 until set, which as milliseconds means the epoch start rather than a missing value.
     */
    private long birthday;
    // 相册图片地址
    private ArrayList<String> album;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        // Because it takes a String, the count holds whatever text it is given, not only digits.
        this.attentionNum = attentionNum;
    }

    public String getAlbumThumbNum() {
        return albumThumbNum;
    }

    public void setAlbumThumbNum(String albumThumbNum) {
        this.albumThumbNum = albumThumbNum;
    }

    public String getConste() {
        return conste;
    }

    public void setConste(String conste) {
        this.conste = conste;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getExpirence() {
        return expirence;
    }

    public void setExpirence(String expirence) {
        this.expirence = expirence;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the list object itself, so a caller that adds to it changes this bean's album; it is
     * null until set.
     */
    public ArrayList<String> getAlbum() {
        return album;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller show here
     * too.
     */
    public void setAlbum(ArrayList<String> album) {
        this.album = album;
    }
}
