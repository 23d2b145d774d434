/*
 * Mutable bean pairing an item id with a boxed quantity, both null until set.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

public class Stock {
	private Long iId;
	private Integer qty;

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
}
