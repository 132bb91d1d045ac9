package com.torvenor.who.backend.request;

/** The body of api/mobile/user/subscription: the store purchase to record for the user. */
public class SubscribeRequestNew {
    private String app_bundle_id;
    private String os;
    private String product_id;
    private String token;

    public String getApp_bundle_id() { return app_bundle_id; }
    public void setApp_bundle_id(String app_bundle_id) { this.app_bundle_id = app_bundle_id; }
    public String getOs() { return os; }
    public void setOs(String os) { this.os = os; }
    public String getProduct_id() { return product_id; }
    public void setProduct_id(String product_id) { this.product_id = product_id; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
