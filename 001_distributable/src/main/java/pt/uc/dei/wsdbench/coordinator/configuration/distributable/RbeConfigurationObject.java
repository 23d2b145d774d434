/*
 * Holds rbe settings as a mutable bean whose setters store values unchecked. It repeats ebCount
 * and itemCount from the loader bean, but each object keeps its own fields, so both must be set to
 * agree.
 */
package pt.uc.dei.wsdbench.coordinator.configuration.distributable;

import pt.uc.dei.wsdbench.generic.component.rmi.ConfigurationObject;

public class RbeConfigurationObject extends ConfigurationObject {
	/**
	 * Both counts default to zero and every String field to null until set.
	 */
	private int ebCount;
	private int itemCount;
	private String sutLocation;
	/**
	 * Kept as raw text; nothing here parses it or checks units, so a bad format only surfaces
	 * where it is read.
	 */
	private String duration;
	private String logDir;
	private String description;
	private String preDefinedService;

	public String getPreDefinedService() {
		return preDefinedService;
	}

	public void setPreDefinedService(String preDefinedService) {
		this.preDefinedService = preDefinedService;
	}

	public String getLogDir() {
		return logDir;
	}

	public void setLogDir(String logDir) {
		this.logDir = logDir;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public int getEbCount() {
		return ebCount;
	}

	public void setEbCount(int ebCount) {
		this.ebCount = ebCount;
	}

	public int getItemCount() {
		return itemCount;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public String getSutLocation() {
		return sutLocation;
	}

	public void setSutLocation(String sutLocation) {
		this.sutLocation = sutLocation;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
