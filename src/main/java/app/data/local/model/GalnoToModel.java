/*
 * Holds one employee's policy row as String fields, each paired with a getter and setter whose
 * name differs from the field's. DetailSaver builds these objects with Gson from the "GetDetail"
 * JSON array, matching keys to field names letter for letter, and inserts them into Realm. Realm
 * queries also use the field names, as the tests' equalTo("Employee_code", …) does, so renaming a
 * field changes both the JSON key it reads and the name it is queried by. Every value, amounts and
 * dates included, stays text, and a key missing from the JSON leaves its field null.
 */
package app.data.local.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

/**
 * One employee's health card record. The fields carry the column names, so the server's JSON maps onto them by name.
 */
public class GalnoToModel implements RealmModel {

    private String Rowid;
    /**
     * The tests select rows by this field, and the card shows the row whose value equals the
     * stored employee_code preference.
     */
    private String Employee_code;
    private String Name_of_the_employee;
    private String gender;
    private String Date_of_Birth;
    /**
     * Held as plain digits, e.g. 300000; the screens that show it group it as 300,000.
     */
    private String sumInsured;
    private String RELATIONSHIP;
    private String date_of_joining;
    private String email_id;
    private String contact_No;
    /**
     * The spelling mail_initimation_date is the key that Gson and Realm match, so it must stay as
     * written.
     */
    private String mail_initimation_date;
    private String Policy_Number;
    private String product;
    private String nominee;
    /**
     * Filled only by a JSON key spelled policyDate; the key policy_date fills the separate field
     * below.
     */
    private String policyDate;
    private String relation_with_nominee;
    private String rate;
    private String masterPolicy;
    /**
     * Read through getPolicyDate2; a record sent with policy_date and expiry_date fills this pair.
     */
    private String policy_date;
    private String expiry_date;
    private String error;

    /**
     * Gson calls this no-argument constructor for the plain objects it builds, and those are not
     * proxies, so only Realm's proxies take the branch.
     */
    public GalnoToModel() {
        // A proxy takes its row from the object context before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getRowid() {
        return Rowid;
    }

    public void setRowid(String value) {
        this.Rowid = value;
    }

    public String getEmployeeCode() {
        return Employee_code;
    }

    public void setEmployeeCode(String value) {
        this.Employee_code = value;
    }

    public String getNameOfEmployee() {
        return Name_of_the_employee;
    }

    public void setNameOfEmployee(String value) {
        this.Name_of_the_employee = value;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }

    public String getDateOfBirth() {
        return Date_of_Birth;
    }

    public void setDateOfBirth(String value) {
        this.Date_of_Birth = value;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String value) {
        this.sumInsured = value;
    }

    public String getRelationship() {
        return RELATIONSHIP;
    }

    public void setRelationship(String value) {
        this.RELATIONSHIP = value;
    }

    public String getDateOfJoining() {
        return date_of_joining;
    }

    public void setDateOfJoining(String value) {
        this.date_of_joining = value;
    }

    public String getEmailId() {
        return email_id;
    }

    public void setEmailId(String value) {
        this.email_id = value;
    }

    public String getContactNo() {
        return contact_No;
    }

    public void setContactNo(String value) {
        this.contact_No = value;
    }

    public String getMailInitimationDate() {
        return mail_initimation_date;
    }

    public void setMailInitimationDate(String value) {
        this.mail_initimation_date = value;
    }

    public String getPolicyNumber() {
        return Policy_Number;
    }

    public void setPolicyNumber(String value) {
        this.Policy_Number = value;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String value) {
        this.product = value;
    }

    public String getNominee() {
        return nominee;
    }

    public void setNominee(String value) {
        this.nominee = value;
    }

    public String getPolicyDate() {
        return policyDate;
    }

    public void setPolicyDate(String value) {
        this.policyDate = value;
    }

    public String getRelationWithNominee() {
        return relation_with_nominee;
    }

    public void setRelationWithNominee(String value) {
        this.relation_with_nominee = value;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String value) {
        this.rate = value;
    }

    public String getMasterPolicy() {
        return masterPolicy;
    }

    public void setMasterPolicy(String value) {
        this.masterPolicy = value;
    }

    public String getPolicyDate2() {
        return policy_date;
    }

    public void setPolicyDate2(String value) {
        this.policy_date = value;
    }

    public String getExpiryDate() {
        return expiry_date;
    }

    public void setExpiryDate(String value) {
        this.expiry_date = value;
    }

    public String getError() {
        return error;
    }

    public void setError(String value) {
        this.error = value;
    }
}
