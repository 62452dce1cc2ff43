/*
 * When Gson fills it by field name, bus_id, bus_name, lat, lon and count must match the reply keys
 * exactly. count is a string too, so numeric use needs parsing.
 */
package com.melveza.scm.login.entity;

/**
 * One school bus: id, name, last position and the number of children aboard. lat and lon are
 * strings, empty while the bus has not reported a position.
 */
public class Position {
	private String bus_id;
	private String bus_name;
	private String lat;
	private String lon;
	private String count;
	
	public String getBus_id() {
		return bus_id;
	}
	public void setBus_id(String bus_id) {
		this.bus_id = bus_id;
	}
	public String getBus_name() {
		return bus_name;
	}
	public void setBus_name(String bus_name) {
		this.bus_name = bus_name;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLon() {
		return lon;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
}
