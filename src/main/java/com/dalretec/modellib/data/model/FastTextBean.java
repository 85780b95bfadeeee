/*
 * Maps a three-level JSON document onto plain objects. The top bean holds two texts, the supei and
 * selected strings, and a select_list object. select_list holds two SelectOption branches,
 * unlimited and opposite_sex, and each branch holds display texts and a list of ButtonItem
 * entries. Gson fills the public fields through their SerializedName keys, and the getter and
 * setter pairs read and write those same fields with no checks. Nothing is validated, so any level
 * may be null when its key is absent, and every lookup down the tree needs a null check.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FastTextBean implements Serializable {
    @SerializedName("text_one")
    public String       textOne;
    @SerializedName("text_two")
    public String       textTwo;
    @SerializedName("supei")
    public String       supei;
    /**
     * Kept as raw text rather than a boolean or index; nothing in these classes parses or checks
     * it.
     */
    @SerializedName("selected")
    public String       selected;
    /**
     * Null when the JSON has no select_list key, so check it before reaching into unlimited or
     * oppositeSex.
     */
    @SerializedName("select_list")
    public SelectList   selectList;


    public SelectList getSelectList() {
        return selectList;
    }

    public void setSelectList(SelectList selectList) {
        this.selectList = selectList;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getSupei() {
        return supei;
    }

    public void setSupei(String supei) {
        this.supei = supei;
    }

    public String getTextOne() {
        return textOne;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    /**
     * Holds the two selectable branches. Either one may be null on its own when its key is
     * missing.
     */
    public static class SelectList {
        @SerializedName("unlimited")
        public SelectOption unlimited;
        @SerializedName("opposite_sex")
        public SelectOption oppositeSex;

        public SelectOption getOppositeSex() {
            return oppositeSex;
        }

        public void setOppositeSex(SelectOption oppositeSex) {
            this.oppositeSex = oppositeSex;
        }

        public SelectOption getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(SelectOption unlimited) {
            this.unlimited = unlimited;
        }

        /**
         * The display data for one branch: a selection text, a free text, three description lines
         * and the buttons shown for it.
         */
        public static class SelectOption {
            @SerializedName("select_text")
            public String selectText;
            @SerializedName("nice_free_text")
            public String niceFreeText;
            @SerializedName("desc_one")
            public String descOne;
            @SerializedName("desc_two")
            public String descTwo;
            @SerializedName("desc_three")
            public String descThree;
            /**
             * Gson builds this as a java.util.List in JSON order. It is null, not empty, when
             * btn_list is absent.
             */
            @SerializedName("btn_list")
            public List<ButtonItem> btnList;

            /**
             * Returns the stored list instance itself, so changes a caller makes to it show up in
             * this option.
             */
            public List<ButtonItem> getBtnList() {
                return btnList;
            }

            public void setBtnList(List<ButtonItem> btnList) {
                this.btnList = btnList;
            }

            public String getDescOne() {
                return descOne;
            }

            public void setDescOne(String descOne) {
                this.descOne = descOne;
            }

            public String getDescThree() {
                return descThree;
            }

            public void setDescThree(String descThree) {
                this.descThree = descThree;
            }

            public String getDescTwo() {
                return descTwo;
            }

            public void setDescTwo(String descTwo) {
                this.descTwo = descTwo;
            }

            public String getNiceFreeText() {
                return niceFreeText;
            }

            public void setNiceFreeText(String niceFreeText) {
                this.niceFreeText = niceFreeText;
            }

            public String getSelectText() {
                return selectText;
            }

            public void setSelectText(String selectText) {
                this.selectText = selectText;
            }

            /**
             * One button entry. All six values, free_number and price_text included, stay strings,
             * so any arithmetic must parse them first.
             */
            public static class ButtonItem {
                @SerializedName("supei_id")
                public String supeiId;
                @SerializedName("text")
                public String text;
                @SerializedName("desc")
                public String desc;
                /**
                 * Kept as text. An empty or non-numeric value makes Integer.parseInt throw, so
                 * parse it with a fallback.
                 */
                @SerializedName("free_number")
                public String freeNumber;
                @SerializedName("price_text")
                public String priceText;
                @SerializedName("btn")
                public String btn;

                public String getBtn() {
                    return btn;
                }

                public void setBtn(String btn) {
                    this.btn = btn;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getFreeNumber() {
                    return freeNumber;
                }

                public void setFreeNumber(String freeNumber) {
                    this.freeNumber = freeNumber;
                }

                public String getPriceText() {
                    return priceText;
                }

                public void setPriceText(String priceText) {
                    this.priceText = priceText;
                }

                public String getSupeiId() {
                    return supeiId;
                }

                public void setSupeiId(String supeiId) {
                    this.supeiId = supeiId;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }


    }
}
