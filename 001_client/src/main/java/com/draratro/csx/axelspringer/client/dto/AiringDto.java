/*
 * Plain mutable bean for one airing. Each setter stores the given reference unchanged, so the Date
 * objects and nested DTOs stay shared with whoever set them.
 */
package com.draratro.csx.axelspringer.client.dto;

import java.util.Date;

/**
 * Holds one airing built by BroadcastParser; start and end are the instants of the provider's times.
 */
public class AiringDto {

	private String id;
	private Date start;
	private Date end;
	/**
	 * Channel id as text, held beside the channel object below; AxelSpringerGenerateTest expects
	 * both to name the same channel, "s1" for b1.
	 */
	private String channelId;
	private ProgramDto program;
	private ChannelDto channel;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public ProgramDto getProgram() {
		return program;
	}

	public void setProgram(ProgramDto program) {
		this.program = program;
	}

	public ChannelDto getChannel() {
		return channel;
	}

	public void setChannel(ChannelDto channel) {
		this.channel = channel;
	}

}
