package app.blog.model;

import app.model.UserInfo2;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

/**
 * A post as returned by the post detail, sign and gift requests.
 */
public class BlogDetail {
    public DynamicModel blog;
    public DynamicModel data;
    public UserInfo2 info;
    public String blogId;
    public DynamicModel dynamic;
}
