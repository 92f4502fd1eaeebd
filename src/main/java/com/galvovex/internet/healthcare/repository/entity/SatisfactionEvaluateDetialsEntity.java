/*
 * Models a satisfaction evaluation response: an int status code, a message and a DataBean whose
 * questions arrive as escaped text in question_json. getQuestionJsonBeans unescapes that text and
 * parses it with the parser from UtilsTools.getGson() into QuestionJsonBean objects, each with its
 * own list of OptionsBean. The parsed list is returned to the caller and is not stored in
 * questionJsonBeans. Question and option beans also carry layout and selection fields, such as
 * cellHeight, miniHeight and isSelected, that callers can change on the parsed objects.
 */
package com.galvovex.internet.healthcare.repository.entity;

import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.tencent.cloud.huiyansdkface.wejson.WeJson;

import java.util.List;

public class SatisfactionEvaluateDetialsEntity {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int code;
    public String message;
    public DataBean data;

    /**
     * data prints through DataBean.toString, which leaves out the parsed questionJsonBeans list.
     */
    @Override
    public String toString() {
        return "SatisfactionEvaluateDetialsEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Header fields are plain text. Questions come only from question_json, which is parsed again
     * each time they are requested.
     */
    public static class DataBean {

        public String evaluate_pri;
        public String code_pat;
        public String patient_name;
        public String evaluate_type;
        public String title;
        public String remark;
        /**
         * Only changed by direct assignment. getQuestionJsonBeans neither reads nor writes it
         * despite the matching name, so this field and that method's result can differ.
         */
        public List<QuestionJsonBean> questionJsonBeans;
        /**
         * Holds the question array as quoted text with backslash-escaped quotes inside;
         * getQuestionJsonBeans depends on that shape.
         */
        public String question_json;


        /**
         * question_json prints unquoted and questionJsonBeans is left out, so the output shows the
         * raw escaped text rather than parsed questions.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "evaluate_pri='" + evaluate_pri + '\'' +
                    ", code_pat='" + code_pat + '\'' +
                    ", patient_name='" + patient_name + '\'' +
                    ", evaluate_type='" + evaluate_type + '\'' +
                    ", title='" + title + '\'' +
                    ", remark='" + remark + '\'' +
                    ", question_json=" + question_json +
                    '}';
        }

        public String getEvaluate_pri() {
            return evaluate_pri;
        }

        public void setEvaluate_pri(String evaluate_pri) {
            this.evaluate_pri = evaluate_pri;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getEvaluate_type() {
            return evaluate_type;
        }

        public void setEvaluate_type(String evaluate_type) {
            this.evaluate_type = evaluate_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Builds a new list from question_json on every call, so changes such as isSelected made
         * on an earlier result are lost; keep one list while answers are being marked.
         * question_json must be set, since replace is called on it directly. Trace: stored text
         * "[{\"topic\":\"A\"}]" with its outer quotes first becomes "[{"topic":"A"}]". The quote
         * before [ is then dropped, then the one after ], leaving [{"topic":"A"}]. Every
         * occurrence is replaced, including any inside question text.
         */
        public List<QuestionJsonBean> getQuestionJsonBeans() {
            // question_json 是转义过的字符串形式数组，先去掉转义和外层引号再解析
            String json = question_json.replace("\\\"", "\"")
                    .replace("\"[", "[")
                    .replace("]\"", "]");

            // The anonymous WeJson.TypeToken subclass keeps the generic type, so the parser is
            // told the elements are QuestionJsonBean.
            return UtilsTools.getGson().fromJson(json,
                    new WeJson.TypeToken<List<QuestionJsonBean>>() {
                    }.type());
        }

        /**
         * One question. is_must is text here but a boolean in OptionsBean, so the question's value
         * is read through getIs_must, which converts it.
         */
        public static class QuestionJsonBean {
            public String topic_number;
            public int score;
            /**
             * cellHeight and miniHeight are plain ints; no unit or range is checked here.
             */
            public int cellHeight;
            public String code;
            public String is_must;
            public int modelType;
            public String topic;
            public int topic_type;
            public List<OptionsBean> options;
            /**
             * Defaults to false. Its accessors are isSelected and setSelected, so a
             * JavaBeans-style tool sees a property named selected, not isSelected.
             */
            public boolean isSelected;
            public int miniHeight;

            /**
             * is_must prints without quotes, so null shows as null. options prints each
             * OptionsBean through its own toString.
             */
            @Override
            public String toString() {
                return "QuestionJsonBean{" +
                        "topic_number='" + topic_number + '\'' +
                        ", score=" + score +
                        ", cellHeight=" + cellHeight +
                        ", code='" + code + '\'' +
                        ", is_must=" + is_must +
                        ", modelType=" + modelType +
                        ", topic='" + topic + '\'' +
                        ", topic_type=" + topic_type +
                        ", options=" + options +
                        ", isSelected=" + isSelected +
                        ", miniHeight=" + miniHeight +
                        '}';
            }


            public String getTopic_number() {
                return topic_number;
            }

            public void setTopic_number(String topic_number) {
                this.topic_number = topic_number;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getCellHeight() {
                return cellHeight;
            }

            public void setCellHeight(int cellHeight) {
                this.cellHeight = cellHeight;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Returns true only for the exact strings "1" and "true". Values such as "TRUE", "0",
             * "yes" or null all give false. Each call also writes the raw value to the error log
             * through LogTools.e.
             */
            public boolean getIs_must() {
                LogTools.e("getIs_must:" + is_must);
                if ("1".equals(is_must)) {
                    return true;
                } else if ("true".equals(is_must)) {
                    return true;
                } else {
                    return false;
                }
            }

            /**
             * Stores the raw text; only getIs_must turns it into a boolean.
             */
            public void setIs_must(String is_must) {
                this.is_must = is_must;
            }

            public int getModelType() {
                return modelType;
            }

            public void setModelType(int modelType) {
                this.modelType = modelType;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(int topic_type) {
                this.topic_type = topic_type;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }


            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public int getMiniHeight() {
                return miniHeight;
            }

            public void setMiniHeight(int miniHeight) {
                this.miniHeight = miniHeight;
            }

            /**
             * One answer choice. Its is_must is a real boolean, read directly by isIs_must without
             * the string handling used for questions.
             */
            public static class OptionsBean {
                public String option;
                public int score;
                public int cellHeight;
                public String placeHolder;
                public boolean is_must;
                public int modelType;
                public int topic_type;
                public boolean isSelected;
                public int miniHeight;

                /**
                 * placeHolder is quoted, so a null prints as 'null', while is_must prints as true
                 * or false.
                 */
                @Override
                public String toString() {
                    return "OptionsBean{" +
                            "option='" + option + '\'' +
                            ", score=" + score +
                            ", cellHeight=" + cellHeight +
                            ", placeHolder='" + placeHolder + '\'' +
                            ", is_must=" + is_must +
                            ", modelType=" + modelType +
                            ", topic_type=" + topic_type +
                            ", isSelected=" + isSelected +
                            ", miniHeight=" + miniHeight +
                            '}';
                }

                public String getOption() {
                    return option;
                }

                public void setOption(String option) {
                    this.option = option;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public int getCellHeight() {
                    return cellHeight;
                }

                public void setCellHeight(int cellHeight) {
                    this.cellHeight = cellHeight;
                }

                public String getPlaceHolder() {
                    return placeHolder;
                }

                public void setPlaceHolder(String placeHolder) {
                    this.placeHolder = placeHolder;
                }

                public boolean isIs_must() {
                    return is_must;
                }

                public void setIs_must(boolean is_must) {
                    this.is_must = is_must;
                }

                public int getModelType() {
                    return modelType;
                }

                public void setModelType(int modelType) {
                    this.modelType = modelType;
                }

                public int getTopic_type() {
                    return topic_type;
                }

                public void setTopic_type(int topic_type) {
                    this.topic_type = topic_type;
                }

                /**
                 * Defaults to false and follows the same selected property naming as
                 * QuestionJsonBean.
                 */
                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                public int getMiniHeight() {
                    return miniHeight;
                }

                public void setMiniHeight(int miniHeight) {
                    this.miniHeight = miniHeight;
                }
            }
        }

    }
}
