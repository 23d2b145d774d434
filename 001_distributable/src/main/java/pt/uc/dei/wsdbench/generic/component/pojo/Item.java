/*
 * Mutable bean for an item record: fifteen fields with plain getters and setters, each null until
 * set. Numbers are Long, Integer or Double, and the two dates are java.util.Date.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

import java.util.Date;

public class Item {
	private Long id;
	private String title;
	/**
	 * Holds an Author id; the loader test sets it to 20, the author it inserted, and reads it back
	 * from ITEM's I_A_ID column.
	 */
	private Long aId;
	private Date pubDate;
	private String publisher;
	private String subject;
	private String desc;
	private Double srp;
	private Double cost;
	private Date avail;
	private String isbn;
	private Integer page;
	private String backing;
	private String dimensions;
	private String image;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Long getAId() {
		return aId;
	}

	public void setAId(Long aId) {
		this.aId = aId;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object changes this
	 * item's date; setPubDate likewise keeps the caller's object.
	 */
	public Date getPubDate() {
		return pubDate;
	}

	public void setPubDate(Date pubDate) {
		this.pubDate = pubDate;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Double getSrp() {
		return srp;
	}

	public void setSrp(Double srp) {
		this.srp = srp;
	}

	public Double getCost() {
		return cost;
	}

	public void setCost(Double cost) {
		this.cost = cost;
	}

	/**
	 * Same sharing as pubDate: the Date passed in is kept and handed back as is.
	 */
	public Date getAvail() {
		return avail;
	}

	public void setAvail(Date avail) {
		this.avail = avail;
	}

	public String getIsbn() {
		return isbn;
	}

	public void setIsbn(String isbn) {
		this.isbn = isbn;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public String getBacking() {
		return backing;
	}

	public void setBacking(String backing) {
		this.backing = backing;
	}

	public String getDimensions() {
		return dimensions;
	}

	public void setDimensions(String dimensions) {
		this.dimensions = dimensions;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
