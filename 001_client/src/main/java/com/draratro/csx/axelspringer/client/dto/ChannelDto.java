/*
 * Mutable bean for one channel whose text fields are maps keyed by language; the getters and
 * setters store and return the given maps and lists as they are.
 */
package com.draratro.csx.axelspringer.client.dto;

import java.util.List;
import java.util.Map;

/**
 * Holds one channel built by ChannelParser.
 */
public class ChannelDto {

	private String id;
	private Map<String, String> name;
	private Map<String, String> nameShort;
	/**
	 * Each language maps to a list of callsigns, e.g. "de" to ["ARD", "Das Erste"] in
	 * AxelSpringerGenerateTest.
	 */
	private Map<String, List<String>> callsign;
	private List<String> signal;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Map<String, String> getName() {
		return name;
	}

	public void setName(Map<String, String> name) {
		this.name = name;
	}

	public Map<String, String> getNameShort() {
		return nameShort;
	}

	public void setNameShort(Map<String, String> nameShort) {
		this.nameShort = nameShort;
	}

	public Map<String, List<String>> getCallsign() {
		return callsign;
	}

	public void setCallsign(Map<String, List<String>> callsign) {
		this.callsign = callsign;
	}

	public List<String> getSignal() {
		return signal;
	}

	public void setSignal(List<String> signal) {
		this.signal = signal;
	}

}
