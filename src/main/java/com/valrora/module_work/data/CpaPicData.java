/*
 * Plain holder whose note is fixed at construction, while fileName and checkpicture stay
 * replaceable through setters, so the same object can be updated in place as the slot's pictures
 * change. No value is checked, so any of the three may be null.
 */
package com.valrora.module_work.data;

/**
 * One picture slot of a CPA upload step: the sample picture (note), the picture picked on this
 * phone (fileName) and the one already on the server (checkpicture).
 */
public class CpaPicData {
    private final String note;
    private String fileName;
    private String checkpicture;

    public CpaPicData(String note, String fileName, String checkpicture) {
        this.note = note;
        this.fileName = fileName;
        this.checkpicture = checkpicture;
    }

    public String getNote() {
        return note;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCheckpicture() {
        return checkpicture;
    }

    public void setCheckpicture(String checkpicture) {
        this.checkpicture = checkpicture;
    }
}
