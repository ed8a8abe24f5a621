// Stand-in for the tracking SDK (not served): its recommendation: a product and the ids recommended for it.
package com.renrovel.apptrack;

import java.util.ArrayList;
import java.util.List;

public class RecoProduct {
    public String prodId;
    public List<String> recoProdList = new ArrayList<String>();
}
