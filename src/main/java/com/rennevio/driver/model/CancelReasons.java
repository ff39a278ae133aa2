/*
 * Gson model for a response with two independent parts: a "settings" object holding items and
 * events lists, and a top-level "events" list of EventsX entries. Each EventsX entry carries
 * English and Bangla titles and a list of children. Every value is kept as a string or a list, and
 * any key that is absent leaves null. The language is picked by the getTitle(boolean) methods, and
 * EventsX also carries an expanded flag with no explicit key mapping.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelReasons {

    /**
     * Read from the "settings" key; it holds the Items and Events lists described by the nested
     * types.
     */
    @SerializedName("settings")
    private Settings settings;

    /**
     * Top-level "events" list; its element type EventsX is distinct from Settings.Events, so the
     * two keys named "events" map to different shapes.
     */
    @SerializedName("events")
    private List<EventsX> events;

    public List<EventsX> getEvents() {
        return events;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setEvents(List<EventsX> events) {
        this.events = events;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * Settings section; either of its two lists can be null on its own when the matching key is
     * missing.
     */
    public static class Settings {
        @SerializedName("items")
        private List<Items> items;

        @SerializedName("events")
        private List<Events> events;

        /**
         * The lists print through their own toString, which calls Items.toString and
         * Events.toString for each element.
         */
        @Override
        public String toString() {
            return "Settings{" +
                    "items=" + items +
                    ", events=" + events +
                    '}';
        }

        public List<Events> getEvents() {
            return events;
        }

        public List<Items> getItems() {
            return items;
        }

        public void setEvents(List<Events> events) {
            this.events = events;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        /**
         * Flat entry of settings.events, with only an id, a title and a type, all as strings.
         */
        public static class Events {
            @Override
            public String toString() {
                return "Events{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }

            @SerializedName("id")
            private String id;

            @SerializedName("title")
            private String title;

            @SerializedName("type")
            private String type;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Entry of settings.items; besides id, title and type it nests two lists, subService and
         * app, whose elements share the same three-string shape.
         */
        public static class Items {
            @Override
            public String toString() {
                // The output nests the lists, for example Items{id='1', title='x', type='y',
                // subService=[SubService{...}], app=null} when the app key is absent.
                return "Items{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", type='" + type + '\'' +
                        ", subService=" + subService +
                        ", app=" + app +
                        '}';
            }

            @SerializedName("id")
            private String id;

            @SerializedName("title")
            private String title;

            @SerializedName("type")
            private String type;

            /**
             * Element type is SubService; an empty JSON array gives an empty list, and a missing
             * key gives null.
             */
            @SerializedName("subService")
            private List<SubService> subService;

            /**
             * Element type is App, read the same way as subService.
             */
            @SerializedName("app")
            private List<App> app;

            public List<App> getApp() {
                return app;
            }

            public String getId() {
                return id;
            }

            public List<SubService> getSubService() {
                return subService;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setApp(List<App> app) {
                this.app = app;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSubService(List<SubService> subService) {
                this.subService = subService;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Entry in an Items entry's subService list; id, title and type are kept as plain
             * strings.
             */
            public static class SubService {
                @Override
                public String toString() {
                    return "SubService{" +
                            "id='" + id + '\'' +
                            ", title='" + title + '\'' +
                            ", type='" + type + '\'' +
                            '}';
                }

                @SerializedName("id")
                private String id;

                @SerializedName("title")
                private String title;

                @SerializedName("type")
                private String type;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Entry in an Items entry's app list, with the same three string fields as SubService
             * but declared as a separate type.
             */
            public static class App {
                @Override
                public String toString() {
                    return "App{" +
                            "id='" + id + '\'' +
                            ", title='" + title + '\'' +
                            ", type='" + type + '\'' +
                            '}';
                }

                @SerializedName("id")
                private String id;

                @SerializedName("title")
                private String title;

                @SerializedName("type")
                private String type;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }


    /**
     * Entry of the top-level events list: ids and names for the event, user, service and
     * sub-service types, a title in each language, and child options.
     */
    public static class EventsX {

        /**
         * Ids and type codes such as event_type and user_type are Strings; Gson also accepts a
         * JSON number for a String field and stores its text.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("event_type")
        private String eventType;
        @SerializedName("user_type")
        private String userType;
        @SerializedName("service_type")
        private String serviceType;
        @SerializedName("sub_service")
        private String subService;
        @SerializedName("event_name")
        private String eventName;
        @SerializedName("user_type_name")
        private String userTypeName;
        @SerializedName("service_type_name")
        private String serviceTypeName;
        @SerializedName("sub_service_name")
        private String subServiceName;
        @SerializedName("title_en")
        private String titleEn;
        @SerializedName("title_bn")
        private String titleBn;
        /**
         * Sub-options under this event; null when the key is missing, so callers must check before
         * iterating.
         */
        @SerializedName("child")
        private List<Child> child;
        public boolean expanded = false;

        public List<Child> getChild() {
            return child;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventType() {
            return eventType;
        }

        public String getId() {
            return id;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getSubService() {
            return subService;
        }

        public String getSubServiceName() {
            return subServiceName;
        }

        public String getTitleBn() {
            return titleBn;
        }

        public String getTitleEn() {
            return titleEn;
        }

        /**
         * true returns titleBn and false returns titleEn, with no fallback: for title_en "Late"
         * and no title_bn, getTitle(true) returns null.
         */
        public String getTitle(boolean toBangla) {
            return toBangla ? titleBn : titleEn;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserTypeName() {
            return userTypeName;
        }


        public void setChild(List<Child> child) {
            this.child = child;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public void setSubService(String subService) {
            this.subService = subService;
        }

        public void setSubServiceName(String subServiceName) {
            this.subServiceName = subServiceName;
        }

        public void setTitleBn(String titleBn) {
            this.titleBn = titleBn;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }

        @Override
        public String toString() {
            // Prints every mapped field plus the children, but leaves out expanded.
            return "EventsX{" +
                    "id='" + id + '\'' +
                    ", eventType='" + eventType + '\'' +
                    ", userType='" + userType + '\'' +
                    ", serviceType='" + serviceType + '\'' +
                    ", subService='" + subService + '\'' +
                    ", eventName='" + eventName + '\'' +
                    ", userTypeName='" + userTypeName + '\'' +
                    ", serviceTypeName='" + serviceTypeName + '\'' +
                    ", subServiceName='" + subServiceName + '\'' +
                    ", titleEn='" + titleEn + '\'' +
                    ", titleBn='" + titleBn + '\'' +
                    ", child=" + child +
                    '}';
        }

        /**
         * One child option of an EventsX entry, holding an id and the title in both languages.
         */
        public static class Child {
            @Override
            public String toString() {
                return "Child{" +
                        "id='" + id + '\'' +
                        ", titleEn='" + titleEn + '\'' +
                        ", titleBn='" + titleBn + '\'' +
                        '}';
            }

            @SerializedName("id")
            private String id;

            @SerializedName("title_en")
            private String titleEn;

            @SerializedName("title_bn")
            private String titleBn;

            public String getId() {
                return id;
            }

            public String getTitleBn() {
                return titleBn;
            }

            public String getTitleEn() {
                return titleEn;
            }

            /**
             * Same rule as EventsX.getTitle: true picks the Bangla text, and a missing translation
             * comes back as null rather than as the other language.
             */
            public String getTitle(boolean toBangla) {
                return toBangla ? titleBn : titleEn;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitleBn(String titleBn) {
                this.titleBn = titleBn;
            }

            public void setTitleEn(String titleEn) {
                this.titleEn = titleEn;
            }
        }
    }
}
