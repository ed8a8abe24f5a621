/*
 * Serializable holder for a navigation target: jump type, result payload, URL, page code and
 * business data. Only the result setter has logic, and it reads the jump type. So setJumpType must
 * be called before setResultJson.
 */
package com.torrador.dto;

import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WhichViewDTO implements Serializable {
    private String jumpType;
    private String resultJson;
    private String url;
    private String pageCode;
    private String businessData;

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getResultJson() {
        return resultJson;
    }

    public void setResultJson(String resultJson) {
        // Null or empty input is ignored and the previous value is kept.
        if(StringUtils.isEmpty(resultJson)){
            return;
        }
        // Any jump type other than "1", including none, stores the text unchanged.
        if(StringUtils.isEmpty(getJumpType()) || !getJumpType().equals("1")){
            this.resultJson = resultJson;
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(resultJson);
            @SuppressWarnings("unchecked")
            Iterator<String> jiterator = jsonObj.keys();
            List<String> ll = new ArrayList<String>();
            while (jiterator.hasNext())
                ll.add(jiterator.next());
            // Keys are sorted so the output order is stable; {"b":2,"a":1} becomes "a=1&b=2".
            Collections.sort(ll);
            String temp = "";
            for (String k : ll) {
                Object v = jsonObj.get(k);
                temp += k + "=" + v + "&";
            }
            // Drops the trailing "&"; an empty object leaves an empty string.
            this.resultJson = StringUtils.isEmpty(temp) ? temp
                    : temp.substring(0, temp.length() - 1);
            // Logs the raw argument, because the parameter shadows the field.
            LogUtil.log(this, resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.log(this, "JSON ERROR!DATA="+resultJson);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getBusinessData() {
        return businessData;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }
}
