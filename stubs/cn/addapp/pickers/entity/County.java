// Stand-in for the AddApp pickers library (not served): a county and its name.
package cn.addapp.pickers.entity;

public class County {
    private String areaName;

    public County() {
    }

    public County(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
