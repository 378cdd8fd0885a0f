package com.pelvavia.hmk.data;

import java.util.List;

public class ConnectedUserResult extends BaseResult {
    private List<ConnectedUserData> userlist;

    public List<ConnectedUserData> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<ConnectedUserData> userlist) {
        this.userlist = userlist;
    }
}
