/*
 * Bundles six navigation-info settings (change links, public-transport links, routes and stops,
 * relations, tickets) into one parameter object. The default constructor creates a fresh instance
 * of each. The copy constructor also creates fresh instances, then loads each from the other
 * parameter's matching setting with Reset, so the two parameters do not share setting objects.
 * Setters store the given object and getters return the held one. A change made through a getter
 * therefore changes this parameter.
 */
package com.torrerio.analyst.trafficanalyst;

class TrafficNaviInfoParameter{
    private NaviInfoChangeLinkSetting changeLinkSetting;
    private NaviInfoPTLinkSetting ptLinkSetting;
    private NaviInfoPTRouteSetting ptRouteSetting;
    private NaviInfoPTStopSetting ptStopSetting;
    private  NaviInfoRelationSetting relationSetting;
    private  NaviInfoTicketSetting ticketSetting;

    public TrafficNaviInfoParameter(){
        changeLinkSetting = new NaviInfoChangeLinkSetting();
        ptLinkSetting = new NaviInfoPTLinkSetting();
        ptRouteSetting = new NaviInfoPTRouteSetting();
        ptStopSetting = new NaviInfoPTStopSetting();
        relationSetting = new NaviInfoRelationSetting();
        ticketSetting = new NaviInfoTicketSetting();
    }
    /**
     * Each setting is created before Reset fills it, so the copy gets six new objects rather than
     * the source's references.
     */
    public TrafficNaviInfoParameter(TrafficNaviInfoParameter other){
        changeLinkSetting = new NaviInfoChangeLinkSetting();
        changeLinkSetting.Reset(other.getNaviInfoChangeLinkSetting());
        ptLinkSetting = new NaviInfoPTLinkSetting();
        ptLinkSetting.Reset(other.getNaviInfoPTLinkSetting());
        ptRouteSetting = new NaviInfoPTRouteSetting();
        ptRouteSetting.Reset(other.getNaviInfoPTRouteSetting());
        ptStopSetting = new NaviInfoPTStopSetting();
        ptStopSetting.Reset(other.getNaviInfoPTStopSetting());
        relationSetting = new NaviInfoRelationSetting();
        relationSetting.Reset(other.getNaviInfoRelationSetting());
        ticketSetting = new NaviInfoTicketSetting();
        ticketSetting.Reset(other.getNaviInfoTicketSetting());
    }

    /**
     * No null check: the value is stored as given and returned unchanged by the getter.
     */
    public void setNaviInfoChangeLinkSetting(NaviInfoChangeLinkSetting value){
        changeLinkSetting = value;
    }
    public NaviInfoChangeLinkSetting getNaviInfoChangeLinkSetting(){
        return changeLinkSetting;
    }

    public void setNaviInfoPTLinkSetting(NaviInfoPTLinkSetting value){
        ptLinkSetting = value;
    }
    public NaviInfoPTLinkSetting getNaviInfoPTLinkSetting(){
        return ptLinkSetting;
    }

    public void setNaviInfoPTRouteSetting(NaviInfoPTRouteSetting value){
        ptRouteSetting = value;
    }
    public NaviInfoPTRouteSetting getNaviInfoPTRouteSetting(){
        return ptRouteSetting;
    }

    public void setNaviInfoPTStopSetting(NaviInfoPTStopSetting value){
        ptStopSetting = value;
    }
    public NaviInfoPTStopSetting getNaviInfoPTStopSetting(){
        return ptStopSetting;
    }


    public void setNaviInfoRelationSetting(NaviInfoRelationSetting value){
        relationSetting = value;
    }
    public NaviInfoRelationSetting getNaviInfoRelationSetting(){
        return relationSetting;
    }

    public void setNaviInfoTicketSetting(NaviInfoTicketSetting value){
        ticketSetting = value;
    }
    public NaviInfoTicketSetting getNaviInfoTicketSetting(){
        return ticketSetting;
    }
}
