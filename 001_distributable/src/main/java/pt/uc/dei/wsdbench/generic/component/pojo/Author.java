/*
 * Mutable bean for an author: a boxed id and two name fields, each null until set; the loader test
 * stores them in AUTHOR.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

public class Author {
	private Long id;
	private String fName;
	private String lName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFName() {
		return fName;
	}

	public void setFName(String fName) {
		this.fName = fName;
	}

	public String getLName() {
		return lName;
	}

	public void setLName(String lName) {
		this.lName = lName;
	}
}
