/*
 * Carries the fields of a backpack send, each starting as an empty string rather than null.
 */
package com.lorrenia.gift.model.request;

public class SendBackPackRequest {
    public String to_uid = "";
    public String ids = "";
    public String props_id = "";
    public String work_id = "";
    public String work_type = "";
}
