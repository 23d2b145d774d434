/*
 * Holds loader settings as a mutable bean of plain fields with paired getters and setters; nothing
 * is validated, so negative counts or null strings are stored as given.
 */
package pt.uc.dei.wsdbench.coordinator.configuration.distributable;

import pt.uc.dei.wsdbench.generic.component.rmi.ConfigurationObject;

public class LoaderConfigurationObject extends ConfigurationObject {
	/**
	 * Starts at zero, as itemCount does, until its setter runs.
	 */
	private int ebCount;
	private int itemCount;
	private String locale;
	/**
	 * Defaults to false; imagesLocation is stored separately and stays null unless set, whatever
	 * this flag holds.
	 */
	private boolean generateImages;
	private String imagesLocation;

	public int getEbCount() {
		return ebCount;
	}

	public void setEbCount(int ebCount) {
		this.ebCount = ebCount;
	}

	public boolean isGenerateImages() {
		return generateImages;
	}

	public void setGenerateImages(boolean generateImages) {
		this.generateImages = generateImages;
	}

	public String getImagesLocation() {
		return imagesLocation;
	}

	public void setImagesLocation(String imagesLocation) {
		this.imagesLocation = imagesLocation;
	}

	public int getItemCount() {
		return itemCount;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
}
