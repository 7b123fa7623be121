// Stand-in for the Tencent IM SDK's TIMUserProfile: a user's profile, here only the user's id.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
