/*
 * Builds the list of badge items shown beside a user's name. getTailLights asks TailLightManager
 * for level and VIP items from the UserInfo and appends one text item for each room role the user
 * holds. It then passes the list and the requested types to TailLightManager.excludeTypes before
 * returning it. getRoleTailLights can also be used on its own with a list of role ids.
 */
package com.caldevio.sdk.room.utils;

import android.text.TextUtils;

import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.KTVMemberRole;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.view.taillight.TailLightManager;
import com.caldevio.sdk.view.taillight.item.TaillightItem;
import com.caldevio.sdk.view.taillight.item.TextItem;

import java.util.ArrayList;
import java.util.List;

public class TailLightHelper {

    /**
     * @param userInfo
     * @return the anchor level icon from extraBean, or null when it is empty
     */
    private static String getAnchorLevelIcon(UserInfo userInfo) {
        // Requires userInfo.extraBean to be non-null; an empty icon string becomes null.
        if (!TextUtils.isEmpty(userInfo.extraBean.anchorLevelIcon)) {
            return userInfo.extraBean.anchorLevelIcon;
        }
        return null;
    }

    public static List<TextItem> getRoleTailLights(List<Integer> roleIds, boolean isTestMode) {
        // A null role list gives an empty list rather than null, so callers can addAll the result
        // directly.
        if (roleIds != null) {
            return buildRoleTailLights(
                    roleIds.contains(KTVMemberRole.Founder.getId()),
                    roleIds.contains(KTVMemberRole.CoFounder.getId()),
                    roleIds.contains(KTVMemberRole.Admin.getId()),
                    roleIds.contains(KTVMemberRole.ContractSinger.getId()),
                    roleIds.contains(KTVMemberRole.Official.getId()),
                    isTestMode
            );
        }
        return new ArrayList<>(0);
    }

    /**
     * Items are added in a fixed order (founder, co-founder, admin, contract singer, official)
     * whatever order the ids came in; for example, ids for Admin and Founder give the founder item
     * first, then admin.
     */
    private static List<TextItem> buildRoleTailLights(boolean isFounder,
                                                      boolean isCoFounder,
                                                      boolean isAdmin,
                                                      boolean isSinger,
                                                      boolean isOfficial,
                                                      boolean isTestMode) {
        List<TextItem> roles = new ArrayList<>();
        if (isFounder) {
            roles.add(new TextItem(ResourceUtils.getString3(ResourceIds.roleFounder), DrawableRes.roleFounderBg));
        }
        if (isCoFounder) {
            roles.add(new TextItem(ResourceUtils.getString3(ResourceIds.roleCoFounder), DrawableRes.roleCoFounderBg));
        }
        if (isAdmin) {
            roles.add(new TextItem(ResourceUtils.getString3(ResourceIds.roleAdmin), DrawableRes.roleAdminBg));
        }
        if (isSinger) {
            roles.add(new TextItem(ResourceUtils.getString3(ResourceIds.roleContractSinger), DrawableRes.roleContractSingerBg));
        }
        if (isOfficial) {
            roles.add(new TextItem(ResourceUtils.getString3(ResourceIds.roleOfficial), DrawableRes.roleOfficialBg));
        }
        return roles;
    }

    public static List<TaillightItem> getTailLights(UserInfo userInfo, boolean isTestMode, int... includeTypes) {
        // Unlike getRoleTailLights, a null user yields null, so callers must check for it.
        if (userInfo == null) {
            return null;
        }
        List<TaillightItem> result = TailLightManager.buildTailLights(userInfo.vipLevel,
                userInfo.level, "",
                getAnchorLevelIcon(userInfo),
                null,
                userInfo.extraBean.tailLightEntry);
        result.addAll(getRoleTailLights(userInfo.roles, isTestMode));
        // The return value is not used, so the list is returned as that call leaves it.
        TailLightManager.excludeTypes(result, includeTypes);
        return result;
    }

    public static List<TaillightItem> getTailLightsDefault(UserInfo userInfo, int... includeTypes) {
        // Same as getTailLights with test mode off.
        return getTailLights(userInfo, false, includeTypes);
    }
}
