/*
 * Mutable bean for one order line: ids of its order and item, a quantity, a status and a cost,
 * each null until set. The loader test links oId to order 50 and iId to item 40 and stores cost
 * 6.25.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

public class OrderLine {
	private Long id;
	private Long oId;
	private Long iId;
	private Integer qty;
	private String status;
	private Double iCost;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOId() {
		return oId;
	}

	public void setOId(Long oId) {
		this.oId = oId;
	}

	public Long getIId() {
		return iId;
	}

	public void setIId(Long iId) {
		this.iId = iId;
	}

	public Integer getQty() {
		return qty;
	}

	public void setQty(Integer qty) {
		this.qty = qty;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Double getICost() {
		return iCost;
	}

	public void setICost(Double iCost) {
		this.iCost = iCost;
	}
}
