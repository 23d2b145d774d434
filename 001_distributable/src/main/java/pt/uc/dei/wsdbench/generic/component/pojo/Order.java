/*
 * Mutable bean for an order: thirteen fields covering customer, dates, money amounts, shipping,
 * status and discount, each boxed or a reference and null until set. The loader test writes one to
 * the ORDERS table.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

import java.util.Date;

public class Order {
	private Long id;
	/**
	 * Holds a Customer id; the loader test sets 30, the customer it inserted, and reads it back
	 * from O_C_ID.
	 */
	private Long cId;
	/**
	 * date and processDate keep and return the caller's Date objects, with no copy.
	 */
	private Date date;
	private Double subTotal;
	private Double tax;
	/**
	 * Nothing here ties total to subTotal, tax, shipCost or discount; callers must set each one.
	 */
	private Double total;
	private Date processDate;
	private String shipType;
	private Long shipAddrId;
	private String status;
	private String authId;
	private Double shipCost;
	private Double discount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCId() {
		return cId;
	}

	public void setCId(Long cId) {
		this.cId = cId;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Double getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(Double subTotal) {
		this.subTotal = subTotal;
	}

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	public String getShipType() {
		return shipType;
	}

	public void setShipType(String shipType) {
		this.shipType = shipType;
	}

	public Long getShipAddrId() {
		return shipAddrId;
	}

	public void setShipAddrId(Long shipAddrId) {
		this.shipAddrId = shipAddrId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public Double getShipCost() {
		return shipCost;
	}

	public void setShipCost(Double shipCost) {
		this.shipCost = shipCost;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}
}
