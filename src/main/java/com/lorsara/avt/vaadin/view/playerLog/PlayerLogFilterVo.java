package com.lorsara.avt.vaadin.view.playerLog;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The player log filter: which log type ("Display", "Event", "Error", or none for the logs
 * alone), the recorded date range, and parts of the player and player group names.
 */
@Getter
@Setter
public class PlayerLogFilterVo {
	private String type;
	private Date fromDate;
	private Date toDate;
	private String playerName;
	private String playerGroupName;
}
