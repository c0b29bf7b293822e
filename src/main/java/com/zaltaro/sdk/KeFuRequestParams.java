/*
 * Nine private string fields with a getter and setter each, stored exactly as given and null until
 * set. The field names are the same as CSRequestParams's, whose values CustomServiceManager sends
 * under query keys of those names. Numbers such as vip and ids are kept as text, so no range or
 * format is checked here.
 */
package com.zaltaro.sdk;

/**
 * 客服所需的角色信息，游戏通过 GKSdkManager.updateRoleInfo 传入
 */
public class KeFuRequestParams {

    private String app_id, vip, player_id, player_name, phone_type, network_type, server_name, server_id, channel_name;

    public String getApp_id() { return app_id; }
    public void setApp_id(String app_id) { this.app_id = app_id; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public String getPlayer_id() { return player_id; }
    public void setPlayer_id(String player_id) { this.player_id = player_id; }
    public String getPlayer_name() { return player_name; }
    public void setPlayer_name(String player_name) { this.player_name = player_name; }
    public String getPhone_type() { return phone_type; }
    public void setPhone_type(String phone_type) { this.phone_type = phone_type; }
    public String getNetwork_type() { return network_type; }
    public void setNetwork_type(String network_type) { this.network_type = network_type; }
    public String getServer_name() { return server_name; }
    public void setServer_name(String server_name) { this.server_name = server_name; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getChannel_name() { return channel_name; }
    public void setChannel_name(String channel_name) { this.channel_name = channel_name; }
}
