/*
 * Mutable bean for a customer: thirteen boxed fields, each with a getter and setter that store and
 * return the value as given, with no checks, copying or defaults, so any field can be null. The
 * loader test fills only id, contactFName and addrId and reads the contact first name back from
 * the CUSTOMER table's C_CONTACT_FNAME column.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

public class Customer {
	private Long id;
	private String businessName;
	private String businessInfo;
	private String passwd;
	private String contactFName;
	private String contactLName;
	/**
	 * Holds an Address id rather than an Address object; the loader test sets it to 10, the id of
	 * the address it inserted just before.
	 */
	private Long addrId;
	private String contactPhone;
	private String contactEmail;
	private String paymentMethod;
	private String creditInfo;
	private String po;
	/**
	 * Boxed like the other numbers, so an unset discount is null and unboxing it throws
	 * NullPointerException.
	 */
	private Double discount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBusinessInfo() {
		return businessInfo;
	}

	public void setBusinessInfo(String businessInfo) {
		this.businessInfo = businessInfo;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getContactFName() {
		return contactFName;
	}

	public void setContactFName(String contactFName) {
		this.contactFName = contactFName;
	}

	public String getContactLName() {
		return contactLName;
	}

	public void setContactLName(String contactLName) {
		this.contactLName = contactLName;
	}

	public Long getAddrId() {
		return addrId;
	}

	public void setAddrId(Long addrId) {
		this.addrId = addrId;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getCreditInfo() {
		return creditInfo;
	}

	public void setCreditInfo(String creditInfo) {
		this.creditInfo = creditInfo;
	}

	public String getPo() {
		return po;
	}

	public void setPo(String po) {
		this.po = po;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}
}
