/*
 * Nine package-private string fields with setters only. CustomServiceManager reads the fields
 * directly, within this package, to build the query.
 */
package com.zaltaro.kefu;

/**
 * 客服页面的请求参数，CustomServiceManager 按字段名拼到客服页面地址上
 */
public class CSRequestParams {

    /**
     * Fields left unset stay null and become empty values in the query, for example "vip=&".
     */
    String app_id, vip, player_id, player_name, phone_type, network_type, server_name, server_id, channel_name;

    public void setApp_id(String app_id) { this.app_id = app_id; }
    public void setVip(String vip) { this.vip = vip; }
    public void setPlayer_id(String player_id) { this.player_id = player_id; }
    public void setPlayer_name(String player_name) { this.player_name = player_name; }
    public void setPhone_type(String phone_type) { this.phone_type = phone_type; }
    public void setNetwork_type(String network_type) { this.network_type = network_type; }
    public void setServer_name(String server_name) { this.server_name = server_name; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public void setChannel_name(String channel_name) { this.channel_name = channel_name; }
}
