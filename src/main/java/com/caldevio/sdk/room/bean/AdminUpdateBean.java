/*
 * Builds a Gson payload whose admin object carries an add list and a delete list of user IDs. Each
 * of addUserID and deleteUserID builds a fresh nested object that puts the given ID in one list
 * and leaves the other list empty.
 */
package com.caldevio.sdk.room.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdminUpdateBean {
    @SerializedName("admin")
    AdminActionUserID userIDs;

    class AdminActionUserID {
        @SerializedName("add")
        public ArrayList<String> addUserIDs;//新增的userID
        @SerializedName("delete")
        public ArrayList<String> deleteUserIDs;//要删除的userID
        public AdminActionUserID(ArrayList<String> addUserIDs, ArrayList<String> deleteUserIDs) {
            this.addUserIDs = addUserIDs;
            this.deleteUserIDs = deleteUserIDs;
        }
    }

    public void addUserID(String userID) {
        ArrayList<String> add = new ArrayList<>();
        ArrayList<String> delete = new ArrayList<>();
        add.add(userID);
        // Replaces any earlier request, so calling addUserID and then deleteUserID sends only the
        // delete.
        userIDs = new AdminActionUserID(add, delete);
    }

    public void deleteUserID(String userID) {
        ArrayList<String> add = new ArrayList<>();
        ArrayList<String> delete = new ArrayList<>();
        delete.add(userID);
        userIDs = new AdminActionUserID(add, delete);
    }
}
