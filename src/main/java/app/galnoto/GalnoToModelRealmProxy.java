/*
 * Binds the GalnoToModel entity to a Realm table of 21 string columns that accept null, so that
 * reading or writing any field goes to a stored row rather than to plain Java fields. A static
 * block builds the expected schema once. GalnoToModelColumnInfo resolves each column name to an
 * index in an opened schema. realm$injectObjectContext then attaches a proxy to a Realm, a row and
 * that column info, and each getter and setter works through these. The static insert copies an
 * object's 21 values into a new row and records the row key in a cache the caller supplies, while
 * equals and hashCode identify a proxy by file path, table name and row index.
 */
package app.galnoto;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import app.data.local.model.GalnoToModel;

import java.util.Map;

/**
 * Realm proxy for {@link GalnoToModel}: every field is read from and written to the bound row.
 */
public class GalnoToModelRealmProxy extends GalnoToModel implements RealmObjectProxy, GalnoToModelRealmProxyInterface {

    /**
     * Schema this proxy expects for GalnoToModel: 21 string columns, built once in the static
     * block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares class "GalnoToModel" with 21 persisted and 0 computed properties. The 21 must
        // equal the number of addPersistedProperty calls below and the capacity passed to super in
        // GalnoToModelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GalnoToModel", 21, 0);
        // Every column is a STRING declared with the same three false flags. The setters and
        // insert store null in any of these columns, so each must keep accepting null. Names such
        // as mail_initimation_date, and the separate pair policyDate and policy_date, must stay
        // exactly as written to match GalnoToModelColumnInfo.
        builder.addPersistedProperty("Rowid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Employee_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Name_of_the_employee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Date_of_Birth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sumInsured", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("RELATIONSHIP", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date_of_joining", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contact_No", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mail_initimation_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Policy_Number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("product", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nominee", RealmFieldType.STRING, false, false, false);
        // The policyDate column backs getPolicyDate and setPolicyDate, while policy_date further
        // down backs getPolicyDate2 and setPolicyDate2. They are two independent columns, so
        // writing one leaves the other unchanged.
        builder.addPersistedProperty("policyDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("relation_with_nominee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("masterPolicy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("policy_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiry_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("error", RealmFieldType.STRING, false, false, false);
        // A builder may only be turned into a schema once; the cursors are reset afterwards.
        if (builder.persistedPropertyPtrCursor == -1 || builder.computedPropertyPtrCursor == -1) {
            // The cursors are set to -1 just below, so this guard trips when these build steps run
            // a second time on the same builder.
            throw new IllegalStateException("'OsObjectSchemaInfo.build()' has been called before on this object.");
        }
        // Creates a native schema that holds only the class name taken from the builder; its
        // properties are attached by the next call.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(builder.className);
        // Hands over the native property pointers gathered by the 21 addPersistedProperty calls,
        // together with the computed array, which is empty because zero computed properties were
        // declared.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, builder.persistedPropertyPtrArray, builder.computedPropertyPtrArray);
        builder.persistedPropertyPtrCursor = -1;
        builder.computedPropertyPtrCursor = -1;
        // The final field is assigned only after every property is attached, and class
        // initialisation completes before any reader can see it, so no reader can observe a
        // half-built schema.
        expectedObjectSchemaInfo = info;
    }

    /**
     * Holds the column index of each of the 21 columns as resolved against one opened schema.
     * Getters, setters and insert address cells by these indices and never by name, so these
     * indices and the names in the static block must stay in step.
     */
    public static final class GalnoToModelColumnInfo extends ColumnInfo {
        /**
         * Each index field below is assigned in the constructor from the column of the matching
         * name, in the same order as the builder calls in the static block.
         */
        public long RowidIndex;
        public long Employee_codeIndex;
        public long Name_of_the_employeeIndex;
        public long genderIndex;
        public long Date_of_BirthIndex;
        public long sumInsuredIndex;
        public long RELATIONSHIPIndex;
        public long date_of_joiningIndex;
        public long email_idIndex;
        public long contact_NoIndex;
        public long mail_initimation_dateIndex;
        public long Policy_NumberIndex;
        public long productIndex;
        public long nomineeIndex;
        public long policyDateIndex;
        public long relation_with_nomineeIndex;
        public long rateIndex;
        public long masterPolicyIndex;
        public long policy_dateIndex;
        public long expiry_dateIndex;
        public long errorIndex;

        /**
         * super(21) sizes the parent for the 21 columns added below. The constructor then fetches
         * the native object schema for "GalnoToModel" from the given schema and resolves each name
         * to its index.
         */
        public GalnoToModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(OsSchemaInfo.nativeGetObjectSchemaInfo(schemaInfo.nativePtr,
                    "GalnoToModel"));
            // Both arguments carry the same name: the first is the Java-side name and the second
            // the column name in the file. addColumnDetails returns the column index that the
            // field keeps.
            this.RowidIndex = addColumnDetails("Rowid", "Rowid", objectSchemaInfo);
            this.Employee_codeIndex = addColumnDetails("Employee_code", "Employee_code", objectSchemaInfo);
            this.Name_of_the_employeeIndex = addColumnDetails("Name_of_the_employee", "Name_of_the_employee", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.Date_of_BirthIndex = addColumnDetails("Date_of_Birth", "Date_of_Birth", objectSchemaInfo);
            this.sumInsuredIndex = addColumnDetails("sumInsured", "sumInsured", objectSchemaInfo);
            this.RELATIONSHIPIndex = addColumnDetails("RELATIONSHIP", "RELATIONSHIP", objectSchemaInfo);
            this.date_of_joiningIndex = addColumnDetails("date_of_joining", "date_of_joining", objectSchemaInfo);
            this.email_idIndex = addColumnDetails("email_id", "email_id", objectSchemaInfo);
            this.contact_NoIndex = addColumnDetails("contact_No", "contact_No", objectSchemaInfo);
            this.mail_initimation_dateIndex = addColumnDetails("mail_initimation_date", "mail_initimation_date", objectSchemaInfo);
            this.Policy_NumberIndex = addColumnDetails("Policy_Number", "Policy_Number", objectSchemaInfo);
            this.productIndex = addColumnDetails("product", "product", objectSchemaInfo);
            this.nomineeIndex = addColumnDetails("nominee", "nominee", objectSchemaInfo);
            // policyDate and policy_date get separate indices. If these two lookups were swapped,
            // getPolicyDate and getPolicyDate2 would read each other's column.
            this.policyDateIndex = addColumnDetails("policyDate", "policyDate", objectSchemaInfo);
            this.relation_with_nomineeIndex = addColumnDetails("relation_with_nominee", "relation_with_nominee", objectSchemaInfo);
            this.rateIndex = addColumnDetails("rate", "rate", objectSchemaInfo);
            this.masterPolicyIndex = addColumnDetails("masterPolicy", "masterPolicy", objectSchemaInfo);
            this.policy_dateIndex = addColumnDetails("policy_date", "policy_date", objectSchemaInfo);
            this.expiry_dateIndex = addColumnDetails("expiry_date", "expiry_date", objectSchemaInfo);
            this.errorIndex = addColumnDetails("error", "error", objectSchemaInfo);
        }
    }

    /**
     * Column indices for the file this proxy is bound to. The field is null until
     * realm$injectObjectContext copies it from the thread's object context, and every accessor
     * dereferences it.
     */
    public GalnoToModelColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the construction flags. Every getter and setter dereferences
     * it, so it must be set by realm$injectObjectContext before any accessor runs.
     */
    public ProxyState<GalnoToModel> proxyState;

    /**
     * Marks construction as finished. Setter calls from here on take the row path with a validity
     * check instead of the default-value path.
     */
    public GalnoToModelRealmProxy() {
        proxyState.underConstruction = false;
    }

    /**
     * Builds a new GalnoToModelColumnInfo for the given schema, so each call resolves all 21 names
     * again instead of reusing an earlier instance.
     */
    public static GalnoToModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GalnoToModelColumnInfo(schemaInfo);
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy: a proxy that already has state keeps its first
        // Realm and row, and later calls return at once.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that BaseRealm.objectContext holds for the current thread. That
        // context must already carry this object's Realm, row, column info and default-value flag.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to have been created for GalnoToModel.
        this.columnInfo = (GalnoToModelColumnInfo) context.columnInfo;
        // A fresh ProxyState wraps this proxy, and the next three lines fill it from the context
        // read above.
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether a setter write made while the object is still under
        // construction is stored or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getRowid() {
        // checkIfValid runs before the read, so a closed or invalid Realm fails here instead of
        // reading through a stale row.
        proxyState.realm.checkIfValid();
        // Reads the Rowid cell of the bound row through its resolved index. Setters and insert
        // store null input as a null cell in this same column.
        return proxyState.row.getString(columnInfo.RowidIndex);
    }

    @Override
    public void setRowid(java.lang.String value) {


        // While the object is under construction only default values are written, straight to the table.
        if (proxyState.underConstruction) {

            // When acceptDefaultValue is false, a write made during construction is silently
            // dropped and the column is left as it was.
            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    // Null goes through setNull because setString is only ever given a non-null
                    // value here. The final true marks the write as a default value.
                    row.getTable().setNull(columnInfo.RowidIndex, row.getIndex(), true);
                } else {
                    // Writes through the table by column and row index rather than through the
                    // row. The final true flags a default-value write, whereas insert passes false
                    // for its writes.
                    row.getTable().setString(columnInfo.RowidIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // Once construction is done, every write first checks the Realm, so writing on a
            // closed Realm throws before the row is touched.
            proxyState.realm.checkIfValid();

            if (value == null) {
                // A null value clears the cell with setNull, which the schema allows because every
                // column was declared accepting null.
                proxyState.row.setNull(columnInfo.RowidIndex);
            } else {
                proxyState.row.setString(columnInfo.RowidIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getEmployeeCode() {
        // Reads the Employee_code column. Like every getter in this class, it validates the Realm
        // first and then reads the cell by its resolved index.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.Employee_codeIndex);
    }

    @Override
    public void setEmployeeCode(java.lang.String value) {


        // Mirrors setRowid: during construction the write is kept only if acceptDefaultValue is
        // set, and afterwards it goes through the checked row path, with null mapped to setNull.
        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.Employee_codeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.Employee_codeIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.Employee_codeIndex);
            } else {
                proxyState.row.setString(columnInfo.Employee_codeIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getNameOfEmployee() {
        // The accessor name NameOfEmployee maps to the column Name_of_the_employee through
        // Name_of_the_employeeIndex. That index, and not the method name, decides which cell is
        // read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.Name_of_the_employeeIndex);
    }

    @Override
    public void setNameOfEmployee(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                // The null test chooses between setNull and setString. Both branches target the
                // same Name_of_the_employee index that the getter reads.
                if (value == null) {
                    row.getTable().setNull(columnInfo.Name_of_the_employeeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.Name_of_the_employeeIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.Name_of_the_employeeIndex);
            } else {
                proxyState.row.setString(columnInfo.Name_of_the_employeeIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getGender() {
        // Returns the stored text exactly as written. Neither this getter nor setGender checks or
        // normalises the value.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.genderIndex);
    }

    @Override
    public void setGender(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.genderIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.genderIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // For example, setGender(null) on a finished proxy validates the Realm and then clears
            // the gender cell, so the next getGender reads that cleared cell.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.genderIndex);
            } else {
                proxyState.row.setString(columnInfo.genderIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getDateOfBirth() {
        // The date of birth is held as plain text, so no parsing or format check happens on read
        // or write.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.Date_of_BirthIndex);
    }

    @Override
    public void setDateOfBirth(java.lang.String value) {


        // While underConstruction is true, no checkIfValid call is made; only acceptDefaultValue
        // decides whether the Date_of_Birth write happens.
        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.Date_of_BirthIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.Date_of_BirthIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.Date_of_BirthIndex);
            } else {
                proxyState.row.setString(columnInfo.Date_of_BirthIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getSumInsured() {
        // sumInsured is stored as a string column. Any arithmetic on the amount requires the
        // caller to parse it first.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sumInsuredIndex);
    }

    @Override
    public void setSumInsured(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                // During construction the cell is reached through row.getTable() with
                // row.getIndex(), while the finished path below calls the row object directly.
                if (value == null) {
                    row.getTable().setNull(columnInfo.sumInsuredIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.sumInsuredIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.sumInsuredIndex);
            } else {
                proxyState.row.setString(columnInfo.sumInsuredIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getRelationship() {
        // The accessor Relationship maps to the upper-case column RELATIONSHIP, as declared in the
        // static block.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.RELATIONSHIPIndex);
    }

    @Override
    public void setRelationship(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.RELATIONSHIPIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.RELATIONSHIPIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // If the Realm is invalid, checkIfValid throws here and RELATIONSHIP is not written.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.RELATIONSHIPIndex);
            } else {
                proxyState.row.setString(columnInfo.RELATIONSHIPIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getDateOfJoining() {
        proxyState.realm.checkIfValid();
        // Reads date_of_joining as text, with the same validity check that every getter performs.
        return proxyState.row.getString(columnInfo.date_of_joiningIndex);
    }

    @Override
    public void setDateOfJoining(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.date_of_joiningIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.date_of_joiningIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // A write after construction validates the Realm and then sets or clears
            // date_of_joining depending on whether the value is null.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.date_of_joiningIndex);
            } else {
                proxyState.row.setString(columnInfo.date_of_joiningIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getEmailId() {
        proxyState.realm.checkIfValid();
        // email_id is held as a free string, and no address format is checked anywhere in this
        // proxy.
        return proxyState.row.getString(columnInfo.email_idIndex);
    }

    @Override
    public void setEmailId(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.email_idIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.email_idIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // The finished path writes email_id through proxyState.row, the same row the getter
            // reads.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.email_idIndex);
            } else {
                proxyState.row.setString(columnInfo.email_idIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getContactNo() {
        proxyState.realm.checkIfValid();
        // contact_No is a string column, so any leading zeros or symbols in the stored text are
        // kept as written.
        return proxyState.row.getString(columnInfo.contact_NoIndex);
    }

    @Override
    public void setContactNo(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.contact_NoIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.contact_NoIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // Setting contact_No after construction first requires a valid Realm. Null input
            // leaves the cell null instead of storing text.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.contact_NoIndex);
            } else {
                proxyState.row.setString(columnInfo.contact_NoIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getMailInitimationDate() {
        // The column name mail_initimation_date and the accessor MailInitimationDate keep this
        // exact spelling, which must match the builder and the column-info lookup.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mail_initimation_dateIndex);
    }

    @Override
    public void setMailInitimationDate(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.mail_initimation_dateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.mail_initimation_dateIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // The index used here is the one resolved for "mail_initimation_date", so that name
            // must stay unchanged in GalnoToModelColumnInfo.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.mail_initimation_dateIndex);
            } else {
                proxyState.row.setString(columnInfo.mail_initimation_dateIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getPolicyNumber() {
        // Policy_Number is stored as text and read back as the same string.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.Policy_NumberIndex);
    }

    @Override
    public void setPolicyNumber(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.Policy_NumberIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.Policy_NumberIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // A finished proxy validates the Realm before writing Policy_Number. A null argument
            // clears the cell rather than storing text.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.Policy_NumberIndex);
            } else {
                proxyState.row.setString(columnInfo.Policy_NumberIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getProduct() {
        proxyState.realm.checkIfValid();
        // Reads the product column of the bound row after the usual validity check.
        return proxyState.row.getString(columnInfo.productIndex);
    }

    @Override
    public void setProduct(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                // During construction the null test picks setNull or setString on the table, with
                // the default flag set to true in both branches.
                if (value == null) {
                    row.getTable().setNull(columnInfo.productIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.productIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.productIndex);
            } else {
                proxyState.row.setString(columnInfo.productIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getNominee() {
        proxyState.realm.checkIfValid();
        // Reads the nominee column. The related relation_with_nominee value is a separate column
        // with its own accessor pair.
        return proxyState.row.getString(columnInfo.nomineeIndex);
    }

    @Override
    public void setNominee(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.nomineeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nomineeIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // Writing nominee after construction goes through checkIfValid and then the row, the
            // same two steps every setter uses.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.nomineeIndex);
            } else {
                proxyState.row.setString(columnInfo.nomineeIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getPolicyDate() {
        proxyState.realm.checkIfValid();
        // Reads the policyDate column only. getPolicyDate2 reads the separate policy_date column,
        // so the two may hold different text.
        return proxyState.row.getString(columnInfo.policyDateIndex);
    }

    @Override
    public void setPolicyDate(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                // Default-value writes for policyDate during construction go to policyDateIndex,
                // never to policy_dateIndex.
                if (value == null) {
                    row.getTable().setNull(columnInfo.policyDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.policyDateIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.policyDateIndex);
            } else {
                proxyState.row.setString(columnInfo.policyDateIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getRelationWithNominee() {
        proxyState.realm.checkIfValid();
        // Reads relation_with_nominee, which the schema declares as its own nullable string
        // column.
        return proxyState.row.getString(columnInfo.relation_with_nomineeIndex);
    }

    @Override
    public void setRelationWithNominee(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.relation_with_nomineeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.relation_with_nomineeIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // After construction this validates the Realm, then stores or clears
            // relation_with_nominee.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.relation_with_nomineeIndex);
            } else {
                proxyState.row.setString(columnInfo.relation_with_nomineeIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getRate() {
        proxyState.realm.checkIfValid();
        // rate is kept as text. Any numeric meaning must be parsed by the caller, since this proxy
        // stores and returns strings only.
        return proxyState.row.getString(columnInfo.rateIndex);
    }

    @Override
    public void setRate(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.rateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.rateIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            // A null rate clears the cell through setNull, and a non-null rate is stored verbatim
            // with setString.
            if (value == null) {
                proxyState.row.setNull(columnInfo.rateIndex);
            } else {
                proxyState.row.setString(columnInfo.rateIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getMasterPolicy() {
        proxyState.realm.checkIfValid();
        // Reads masterPolicy with the same check-then-read steps as every other getter.
        return proxyState.row.getString(columnInfo.masterPolicyIndex);
    }

    @Override
    public void setMasterPolicy(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.masterPolicyIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.masterPolicyIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // The finished path writes masterPolicy only on a valid Realm, because checkIfValid
            // runs before the row call.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.masterPolicyIndex);
            } else {
                proxyState.row.setString(columnInfo.masterPolicyIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getPolicyDate2() {
        // getPolicyDate2 reads the policy_date column through policy_dateIndex, not policyDate.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.policy_dateIndex);
    }

    @Override
    public void setPolicyDate2(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.policy_dateIndex, row.getIndex(), true);
                } else {
                    // During construction, non-null values for policy_date are stored as
                    // default-value writes on the table.
                    row.getTable().setString(columnInfo.policy_dateIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.policy_dateIndex);
            } else {
                proxyState.row.setString(columnInfo.policy_dateIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getExpiryDate() {
        // Reads expiry_date as plain text, with no date parsing.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.expiry_dateIndex);
    }

    @Override
    public void setExpiryDate(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.expiry_dateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.expiry_dateIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // Writing expiry_date after construction validates the Realm first, so on a closed
            // Realm no cell changes.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.expiry_dateIndex);
            } else {
                proxyState.row.setString(columnInfo.expiry_dateIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public java.lang.String getError() {
        // Reads the error column, the last of the 21 columns in schema order.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.errorIndex);
    }

    @Override
    public void setError(java.lang.String value) {


        if (proxyState.underConstruction) {

            if (proxyState.acceptDefaultValue) {

                Row row = proxyState.row;


                if (value == null) {
                    row.getTable().setNull(columnInfo.errorIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.errorIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // The error column follows the same write rules as the other 20: a validity check
            // first, then setNull for null and setString otherwise.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.errorIndex);
            } else {
                proxyState.row.setString(columnInfo.errorIndex, value);
            }

        }
    }

    /**
     * Writes the object's 21 values into a new row of the GalnoToModel table in realm and returns
     * that row's key. The object is read only through its getters, and cache maps the object to
     * the key.
     */
    public static long insert(Realm realm, GalnoToModel object, Map<RealmModel, Long> cache) {
        // An object already managed by the same Realm file keeps its existing row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        // The table and column info come from the target realm's schema, so the indices match this
        // file rather than the object's source file.
        Table table = realm.schema.getTable(GalnoToModel.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        GalnoToModelColumnInfo columnInfo = (GalnoToModelColumnInfo) schema.columnIndices.getColumnInfo(GalnoToModel.class);
        // The row exists before any field is read. If a getter throws partway, the columns already
        // written stay set in this row.
        long objKey = OsObject.createRow(table);
        // The object is mapped to the new key before its fields are copied. The map belongs to the
        // caller and is only added to here.
        cache.put(object, objKey);
        // Each block reads one getter, then writes either the string or null. The final false
        // marks these as ordinary, non-default writes.
        String realmGet$Rowid = object.getRowid();
        if (realmGet$Rowid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RowidIndex, objKey, realmGet$Rowid, false);
        } else {
            // A null field becomes a null cell through nativeSetNull rather than being skipped, so
            // each of the 21 columns is written explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.RowidIndex, objKey, false);
        }
        String realmGet$Employee_code = object.getEmployeeCode();
        if (realmGet$Employee_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Employee_codeIndex, objKey, realmGet$Employee_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Employee_codeIndex, objKey, false);
        }
        String realmGet$Name_of_the_employee = object.getNameOfEmployee();
        if (realmGet$Name_of_the_employee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Name_of_the_employeeIndex, objKey, realmGet$Name_of_the_employee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Name_of_the_employeeIndex, objKey, false);
        }
        String realmGet$gender = object.getGender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, objKey, false);
        }
        String realmGet$Date_of_Birth = object.getDateOfBirth();
        if (realmGet$Date_of_Birth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Date_of_BirthIndex, objKey, realmGet$Date_of_Birth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Date_of_BirthIndex, objKey, false);
        }
        String realmGet$sumInsured = object.getSumInsured();
        if (realmGet$sumInsured != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sumInsuredIndex, objKey, realmGet$sumInsured, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sumInsuredIndex, objKey, false);
        }
        String realmGet$RELATIONSHIP = object.getRelationship();
        if (realmGet$RELATIONSHIP != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RELATIONSHIPIndex, objKey, realmGet$RELATIONSHIP, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RELATIONSHIPIndex, objKey, false);
        }
        String realmGet$date_of_joining = object.getDateOfJoining();
        if (realmGet$date_of_joining != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.date_of_joiningIndex, objKey, realmGet$date_of_joining, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.date_of_joiningIndex, objKey, false);
        }
        String realmGet$email_id = object.getEmailId();
        if (realmGet$email_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email_idIndex, objKey, realmGet$email_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.email_idIndex, objKey, false);
        }
        String realmGet$contact_No = object.getContactNo();
        if (realmGet$contact_No != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_NoIndex, objKey, realmGet$contact_No, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_NoIndex, objKey, false);
        }
        String realmGet$mail_initimation_date = object.getMailInitimationDate();
        if (realmGet$mail_initimation_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mail_initimation_dateIndex, objKey, realmGet$mail_initimation_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mail_initimation_dateIndex, objKey, false);
        }
        String realmGet$Policy_Number = object.getPolicyNumber();
        if (realmGet$Policy_Number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Policy_NumberIndex, objKey, realmGet$Policy_Number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Policy_NumberIndex, objKey, false);
        }
        String realmGet$product = object.getProduct();
        if (realmGet$product != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIndex, objKey, realmGet$product, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIndex, objKey, false);
        }
        String realmGet$nominee = object.getNominee();
        if (realmGet$nominee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomineeIndex, objKey, realmGet$nominee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomineeIndex, objKey, false);
        }
        String realmGet$policyDate = object.getPolicyDate();
        if (realmGet$policyDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.policyDateIndex, objKey, realmGet$policyDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.policyDateIndex, objKey, false);
        }
        String realmGet$relation_with_nominee = object.getRelationWithNominee();
        if (realmGet$relation_with_nominee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relation_with_nomineeIndex, objKey, realmGet$relation_with_nominee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relation_with_nomineeIndex, objKey, false);
        }
        String realmGet$rate = object.getRate();
        if (realmGet$rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateIndex, objKey, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateIndex, objKey, false);
        }
        String realmGet$masterPolicy = object.getMasterPolicy();
        if (realmGet$masterPolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.masterPolicyIndex, objKey, realmGet$masterPolicy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.masterPolicyIndex, objKey, false);
        }
        // getPolicyDate2 feeds the policy_date column here, while getPolicyDate above fed
        // policyDate.
        String realmGet$policy_date = object.getPolicyDate2();
        if (realmGet$policy_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.policy_dateIndex, objKey, realmGet$policy_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.policy_dateIndex, objKey, false);
        }
        String realmGet$expiry_date = object.getExpiryDate();
        if (realmGet$expiry_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiry_dateIndex, objKey, realmGet$expiry_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiry_dateIndex, objKey, false);
        }
        String realmGet$error = object.getError();
        if (realmGet$error != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorIndex, objKey, realmGet$error, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorIndex, objKey, false);
        }
        // Returns the key from createRow. The early return above gives the existing row's index
        // instead.
        return objKey;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // A null or detached row short-circuits here, before any getter can dereference the row.
        Row row = realmGet$proxyState().row;
        if (row == null || !row.isAttached()) {
            return "Invalid object";
        }
        // Fields appear in schema order, for example: GalnoToModel =
        // proxy[{Rowid:7},{Employee_code:null},...,{error:null}].
        StringBuilder stringBuilder = new StringBuilder("GalnoToModel = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("Rowid:");
            // Each getter is called twice, once for the null test and once for the value, and each
            // call runs checkIfValid. A null cell prints as the text null.
            stringBuilder.append(getRowid() != null ? getRowid() : "null");
            stringBuilder.append("}");
        }
        // A comma goes between fields, and none follows the last field before the closing bracket.
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("Employee_code:");
            stringBuilder.append(getEmployeeCode() != null ? getEmployeeCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("Name_of_the_employee:");
            stringBuilder.append(getNameOfEmployee() != null ? getNameOfEmployee() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("gender:");
            stringBuilder.append(getGender() != null ? getGender() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("Date_of_Birth:");
            stringBuilder.append(getDateOfBirth() != null ? getDateOfBirth() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("sumInsured:");
            stringBuilder.append(getSumInsured() != null ? getSumInsured() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("RELATIONSHIP:");
            stringBuilder.append(getRelationship() != null ? getRelationship() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("date_of_joining:");
            stringBuilder.append(getDateOfJoining() != null ? getDateOfJoining() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("email_id:");
            stringBuilder.append(getEmailId() != null ? getEmailId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("contact_No:");
            stringBuilder.append(getContactNo() != null ? getContactNo() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("mail_initimation_date:");
            stringBuilder.append(getMailInitimationDate() != null ? getMailInitimationDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("Policy_Number:");
            stringBuilder.append(getPolicyNumber() != null ? getPolicyNumber() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("product:");
            stringBuilder.append(getProduct() != null ? getProduct() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("nominee:");
            stringBuilder.append(getNominee() != null ? getNominee() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("policyDate:");
            stringBuilder.append(getPolicyDate() != null ? getPolicyDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("relation_with_nominee:");
            stringBuilder.append(getRelationWithNominee() != null ? getRelationWithNominee() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("rate:");
            stringBuilder.append(getRate() != null ? getRate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("masterPolicy:");
            stringBuilder.append(getMasterPolicy() != null ? getMasterPolicy() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("policy_date:");
            // The label printed is the column name policy_date, while the value comes from
            // getPolicyDate2.
            stringBuilder.append(getPolicyDate2() != null ? getPolicyDate2() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("expiry_date:");
            stringBuilder.append(getExpiryDate() != null ? getExpiryDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("error:");
            stringBuilder.append(getError() != null ? getError() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once, before any proxy state is touched.
        if (this == o) return true;
        if (o == null) return false;
        Class<?> otherClass = this.getClass();
        Class<?> oClass = o.getClass();
        // The exact runtime class must match. A plain unmanaged GalnoToModel never equals a
        // proxy, even with identical field values.
        if (!otherClass.equals(oClass)) return false;

        // The cast is sound because the runtime classes were just checked to be identical.
        GalnoToModelRealmProxy aGalnoToModel = (GalnoToModelRealmProxy)o;

        // Identity is the file path, the table name and the row index, checked in that order.
        // Field values are not compared, so two rows holding the same 21 strings are still
        // unequal.
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = aGalnoToModel.proxyState.realm.configuration.canonicalPath;
        // The comparison handles null: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aGalnoToModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // For example, two separately obtained proxies for row 4 of the same table in the same
        // file pass every check and are equal.
        if (this.proxyState.row.getIndex() != aGalnoToModel.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same three inputs as equals, so proxies that are equal produce the
        // same hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // For example, with a null path and a null table name, result goes 17, then 527, then
        // 16337. Row index 5 then gives 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR with its upper half. For index 5 the upper
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
