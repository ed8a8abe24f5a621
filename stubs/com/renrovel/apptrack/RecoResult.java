// Stand-in for the tracking SDK (not served): its recommendation query and result, filled by SZ_AppTrack.initRecoProducts.
package com.renrovel.apptrack;

import java.util.ArrayList;
import java.util.List;

public class RecoResult {
    public String[] prodIds;
    public String recoType;
    public int recoProdNum;
    public String ozuid;
    public int serverStatus;
    public int recoStatus;
    public List<RecoProduct> recoProdResultList = new ArrayList<RecoProduct>();
}
