// Stand-in for the channel SDK's role data: keeps what was set and lists it in toString().
package com.bstsdk.usrcck.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRoleData {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public void setServerId(String v) { fields.put("serverId", v); }
    public void setServerName(String v) { fields.put("serverName", v); }
    public void setRoleId(String v) { fields.put("roleId", v); }
    public void setRoleName(String v) { fields.put("roleName", v); }
    public void setRoleLevel(String v) { fields.put("roleLevel", v); }
    public void setRoleBalance(String v) { fields.put("roleBalance", v); }
    public void setPartyRoleId(String v) { fields.put("partyRoleId", v); }
    public void setRolePower(String v) { fields.put("rolePower", v); }
    public void setVipLevel(String v) { fields.put("vipLevel", v); }
    public void setRoleGender(String v) { fields.put("roleGender", v); }
    public void setPartyName(String v) { fields.put("partyName", v); }
    public void setProfessionId(String v) { fields.put("professionId", v); }
    public void setProfession(String v) { fields.put("profession", v); }
    public void setFriendList(String v) { fields.put("friendList", v); }
    public void setEventName(String v) { fields.put("eventName", v); }

    @Override
    public String toString() {
        return "GameRoleData" + fields;
    }
}
