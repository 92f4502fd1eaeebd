/*
 * Holds a reply that carries invoice files: a numeric code, a message, and data whose list of
 * files pairs each file name with that file's content as Base64 text. Plain getters and setters
 * fill and read the fields, and none of them checks or converts a value.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class InvoiceDetailEntity {

    public int code;
    public String message;
    public DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Stays null until setFiles is called, and getFiles returns it unchanged, so callers must
         * handle null.
         */
        private List<FilesDTO> files;

        public List<FilesDTO> getFiles() {
            return files;
        }

        public void setFiles(List<FilesDTO> files) {
            this.files = files;
        }

        public static class FilesDTO {

            private String fileName;
            /**
             * The file's content as Base64 text; no code here decodes it.
             */
            private String fileBase64;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileBase64() {
                return fileBase64;
            }

            public void setFileBase64(String fileBase64) {
                this.fileBase64 = fileBase64;
            }
        }
    }
}
