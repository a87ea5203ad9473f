/*
 * Holds a list LIST1 of entries, each carrying a typeId and a typeName string, exposed through
 * bean-style getters and setters.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response;

import java.util.List;

/** Service categories of a region. */
public class PersonalServiceResponseBean {
    /**
     * Stays null until setLIST1 is called, so readers of getLIST1 must handle null.
     */
    private List<LIST1Bean> LIST1;

    public List<LIST1Bean> getLIST1() {
        return LIST1;
    }

    public void setLIST1(List<LIST1Bean> LIST1) {
        this.LIST1 = LIST1;
    }

    public static class LIST1Bean {
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
