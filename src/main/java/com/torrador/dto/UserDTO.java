/*
 * Carries the signed-in user's profile: identifiers, names, masked identity number and phone,
 * verification and payment flags, region, birthday, sex, nickname, avatar and bound-card count.
 * Each property is a String with one plain getter and setter. Nothing is parsed, checked or
 * derived, so related fields such as a code and its display name stay exactly as independent as
 * the caller sets them.
 */
package com.torrador.dto;

/**
 * @Description: 用户信息
 * Every value comes as a string and is stored as one in "hrinsurance_user" (see
 * JsBridgeHelper.saveUserInfo).
 */
public class UserDTO extends BaseDTO {

    /**
     * Null until set; no accessor supplies a default, so readers must handle null for every
     * property.
     */
    private String userId;
    // 登录名
    private String name;
    // 真实姓名
    private String realCustomerName;
    // 打星的真实姓名
    private String realName;
    // 打星的身份证号
    private String idnoStar;
    // 打星的手机号
    private String mobileStar;
    /**
     * The flag fields mobileAuth, faceAuth, hasPayPwd and idAuth hold whatever string was set;
     * this class gives them no boolean meaning.
     */
    private String mobileAuth;
    private String faceAuth;
    // 是否设置了支付密码
    private String hasPayPwd;
    private String idAuth;
    /**
     * Setting province never touches provinceName, and city never touches cityName, so callers
     * keep each pair consistent themselves.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String birthday;
    private String sex;
    private String nickName;
    private String avatar;
    // 绑卡数量
    private String bindCardCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealCustomerName() {
        return realCustomerName;
    }

    public void setRealCustomerName(String realCustomerName) {
        this.realCustomerName = realCustomerName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdnoStar() {
        return idnoStar;
    }

    public void setIdnoStar(String idnoStar) {
        this.idnoStar = idnoStar;
    }

    public String getMobileStar() {
        return mobileStar;
    }

    public void setMobileStar(String mobileStar) {
        this.mobileStar = mobileStar;
    }

    public String getMobileAuth() {
        return mobileAuth;
    }

    public void setMobileAuth(String mobileAuth) {
        this.mobileAuth = mobileAuth;
    }

    public String getFaceAuth() {
        return faceAuth;
    }

    public void setFaceAuth(String faceAuth) {
        this.faceAuth = faceAuth;
    }

    /**
     * The is-prefix reads like a boolean test, but this returns the stored string unchanged,
     * possibly null.
     */
    public String isHasPayPwd() {
        return hasPayPwd;
    }

    public void setHasPayPwd(String hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    public String getIdAuth() {
        return idAuth;
    }

    public void setIdAuth(String idAuth) {
        this.idAuth = idAuth;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * A string, so a caller must parse it before comparing counts and must handle null or
     * non-numeric text.
     */
    public String getBindCardCount() {
        return bindCardCount;
    }

    public void setBindCardCount(String bindCardCount) {
        this.bindCardCount = bindCardCount;
    }
}
