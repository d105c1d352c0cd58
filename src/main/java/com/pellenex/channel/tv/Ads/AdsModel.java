/*
 * Plain data object carrying one configuration record: ad unit identifiers, VPN and country
 * settings, links, an integer timing value and status flags. Every field is public and also has a
 * getter and setter, so it can be filled field by field, through the full constructor, or through
 * the accessors. All values except am_time are Strings, including the status flags.
 */
package com.pellenex.channel.tv.Ads;

public class AdsModel {
    public String appopen;
    public String banner;
    public String interstial;
    public String nativeads;
    public String vpn_Link;
    public String carrier_id;
    public String country;
    public String privacy_link;
    public String account_link;
    public int am_time;
    public String vpn_bypass;
    public String vpn_allowApp;
    /**
     * Kept as a String here, while AKConfig holds a boolean app_status, so copying between the two
     * needs a conversion; exit_ads below is the same.
     */
    public String app_status;
    public String vpn_status;
    public String exit_ads;

    public String getExit_ads() {
        return exit_ads;
    }

    public void setExit_ads(String exit_ads) {
        this.exit_ads = exit_ads;
    }

    public String getVpn_status() {
        return vpn_status;
    }

    public void setVpn_status(String vpn_status) {
        this.vpn_status = vpn_status;
    }

    /**
     * Leaves every String null and am_time at 0, so a caller using it must set each field it needs
     * afterwards.
     */
    public AdsModel() {
    }

    /**
     * Takes all fifteen values positionally, in field declaration order; since fourteen of them
     * are Strings, swapping two arguments still compiles.
     */
    public AdsModel(String appopen, String banner, String interstial, String nativeads, String vpn_Link, String carrier_id, String country, String privacy_link, String account_link, int am_time, String vpn_bypass, String vpn_allowApp, String app_status, String vpn_status, String exit_ads) {
        this.appopen = appopen;
        this.banner = banner;
        this.interstial = interstial;
        this.nativeads = nativeads;
        this.vpn_Link = vpn_Link;
        this.carrier_id = carrier_id;
        this.country = country;
        this.privacy_link = privacy_link;
        this.account_link = account_link;
        this.am_time = am_time;
        this.vpn_bypass = vpn_bypass;
        this.vpn_allowApp = vpn_allowApp;
        this.app_status = app_status;
        this.vpn_status = vpn_status;
        this.exit_ads = exit_ads;
    }

    public String getAppopen() {
        return appopen;
    }

    public void setAppopen(String appopen) {
        this.appopen = appopen;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getInterstial() {
        return interstial;
    }

    public void setInterstial(String interstial) {
        this.interstial = interstial;
    }

    public String getNativeads() {
        return nativeads;
    }

    public void setNativeads(String nativeads) {
        this.nativeads = nativeads;
    }

    public String getVpn_Link() {
        return vpn_Link;
    }

    public void setVpn_Link(String vpn_Link) {
        this.vpn_Link = vpn_Link;
    }

    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPrivacy_link() {
        return privacy_link;
    }

    public void setPrivacy_link(String privacy_link) {
        this.privacy_link = privacy_link;
    }

    public String getAccount_link() {
        return account_link;
    }

    public void setAccount_link(String account_link) {
        this.account_link = account_link;
    }

    /**
     * am_time is the only numeric field; an unset model reports 0.
     */
    public int getAm_time() {
        return am_time;
    }

    public void setAm_time(int am_time) {
        this.am_time = am_time;
    }

    public String getVpn_bypass() {
        return vpn_bypass;
    }

    public void setVpn_bypass(String vpn_bypass) {
        this.vpn_bypass = vpn_bypass;
    }

    public String getVpn_allowApp() {
        return vpn_allowApp;
    }

    public void setVpn_allowApp(String vpn_allowApp) {
        this.vpn_allowApp = vpn_allowApp;
    }

    public String getApp_status() {
        return app_status;
    }

    public void setApp_status(String app_status) {
        this.app_status = app_status;
    }
}
