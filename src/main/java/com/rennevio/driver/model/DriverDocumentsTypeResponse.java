/*
 * Gson model for a list of document types. Each type carries an id, a name, a type string and the
 * documents filed under it. Each document carries ids, a url, a status, timestamps and base64
 * content. Types and Documents are inner rather than static classes, so creating one with new
 * needs an enclosing instance, as in response.new Types(). Timestamps stay as strings, and two
 * fields are typed Object, so their JSON form can vary.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverDocumentsTypeResponse {


    @SerializedName("types")
    @Expose
    private List<Types> types = null;

    public List<Types> getTypes() {
        return types;
    }

    public void setTypes(List<Types> types) {
        this.types = types;
    }

    @NonNull
    @Override
    public String toString() {
        return "DriverDocumentsTypeResponse{" +
                "types=" + types +
                '}';
    }

    /**
     * One document type; id is 0 when the "id" key is missing, which cannot be told apart from a
     * real id of 0.
     */
    public class Types {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("documents")
        public List<Documents> documents;

        public List<Documents> getDocuments() {
            return documents;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setDocuments(List<Documents> documents) {
            this.documents = documents;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        @NonNull
        @Override
        public String toString() {
            return "Types{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", documents=" + documents +
                    '}';
        }

        /**
         * One uploaded document; as an inner class of Types, constructing one directly needs a
         * Types instance, as in types.new Documents().
         */
        public class Documents {
            @SerializedName("id")
            public int id;

            /**
             * providerId and documentId follow the same rule as id: a missing key leaves 0.
             */
            @SerializedName("provider_id")
            public int providerId;

            @SerializedName("document_id")
            public int documentId;

            @SerializedName("url")
            public String url;

            /**
             * Typed Object, so Gson fills it with whatever the JSON holds: a String, a Double for
             * any number, a Boolean, a map, a list or null. Callers must check the runtime type.
             */
            @SerializedName("unique_id")
            public Object uniqueId;

            @SerializedName("status")
            public String status;

            /**
             * Same Object mapping as uniqueId, so a numeric expiry arrives as a Double and a text
             * date as a String.
             */
            @SerializedName("expires_at")
            public Object expiresAt;

            /**
             * Timestamps are kept as the raw strings from the response and are not parsed.
             */
            @SerializedName("created_at")
            public String createdAt;

            @SerializedName("updated_at")
            public String updatedAt;

            @SerializedName("base64")
            public String base64;

            public String getBase64() {
                return base64;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public int getDocumentId() {
                return documentId;
            }

            public Object getExpiresAt() {
                return expiresAt;
            }

            public int getId() {
                return id;
            }

            public int getProviderId() {
                return providerId;
            }

            public String getStatus() {
                return status;
            }

            public Object getUniqueId() {
                return uniqueId;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getUrl() {
                return url;
            }

            public void setBase64(String base64) {
                this.base64 = base64;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setDocumentId(int documentId) {
                this.documentId = documentId;
            }

            public void setExpiresAt(Object expiresAt) {
                this.expiresAt = expiresAt;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProviderId(int providerId) {
                this.providerId = providerId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUniqueId(Object uniqueId) {
                this.uniqueId = uniqueId;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @NonNull
            @Override
            public String toString() {
                // documentId is printed in quotes although it is an int, for example
                // documentId='7', and the full base64 text is included, so the string grows with
                // the document's encoded size.
                return "Documents{" +
                        "id=" + id +
                        ", providerId=" + providerId +
                        ", documentId='" + documentId + '\'' +
                        ", url='" + url + '\'' +
                        ", uniqueId=" + uniqueId +
                        ", status='" + status + '\'' +
                        ", expiresAt=" + expiresAt +
                        ", createdAt='" + createdAt + '\'' +
                        ", updatedAt='" + updatedAt + '\'' +
                        ", base64='" + base64 + '\'' +
                        '}';
            }
        }
    }
}
