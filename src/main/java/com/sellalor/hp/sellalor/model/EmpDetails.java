/*
 * Plain Model holding an employee ID and a punch date; unlike the sibling models, its fields carry
 * no Gson annotations.
 */
package com.sellalor.hp.sellalor.model;

public class EmpDetails extends Model {
    String empID,punchDate;

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getPunchDate() {
        return punchDate;
    }

    public void setPunchDate(String punchDate) {
        this.punchDate = punchDate;
    }
}
