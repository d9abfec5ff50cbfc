/*
 * Builds one DAO per entity for a single session and maps each entity class to its DAO, so generic
 * session calls such as insert or load find the right DAO. Each DAO gets its own copy of the
 * master's config with a fresh identity scope of the requested type, so sessions do not share
 * cached entities.
 */
package de.greenrobot.daoreview;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Final and set once in the constructor, so each getter hands out the same DAO for the
     * session's lifetime.
     */
    private final NoteDao noteDao;
    private final ImageDao imageDao;
    private final TypeDao typeDao;
    private final ModelDao modelDao;
    private final ReviewNoteDao reviewNoteDao;
    private final TimeDao timeDao;
    private final MessageLineDao messageLineDao;
    private final NotewithImageDao notewithImageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        noteDao = new NoteDao(config(daoConfigMap, NoteDao.class, type), this);
        imageDao = new ImageDao(config(daoConfigMap, ImageDao.class, type), this);
        typeDao = new TypeDao(config(daoConfigMap, TypeDao.class, type), this);
        modelDao = new ModelDao(config(daoConfigMap, ModelDao.class, type), this);
        reviewNoteDao = new ReviewNoteDao(config(daoConfigMap, ReviewNoteDao.class, type), this);
        timeDao = new TimeDao(config(daoConfigMap, TimeDao.class, type), this);
        messageLineDao = new MessageLineDao(config(daoConfigMap, MessageLineDao.class, type), this);
        notewithImageDao = new NotewithImageDao(config(daoConfigMap, NotewithImageDao.class, type), this);

        // These registrations are keyed by entity class, while the config map is keyed by DAO
        // class; both lists must cover the same eight types.
        registerDao(Note.class, noteDao);
        registerDao(Image.class, imageDao);
        registerDao(Type.class, typeDao);
        registerDao(Model.class, modelDao);
        registerDao(ReviewNote.class, reviewNoteDao);
        registerDao(Time.class, timeDao);
        registerDao(MessageLine.class, messageLineDao);
        registerDao(NotewithImage.class, notewithImageDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's shared config untouched; without it, every session would
        // install its identity scope into the same object. A DAO class missing from the map makes
        // get return null and this line throw, so DaoMaster must register every DAO built here.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public ImageDao getImageDao() {
        return imageDao;
    }

    public TypeDao getTypeDao() {
        return typeDao;
    }

    public ModelDao getModelDao() {
        return modelDao;
    }

    public ReviewNoteDao getReviewNoteDao() {
        return reviewNoteDao;
    }

    public TimeDao getTimeDao() {
        return timeDao;
    }

    public MessageLineDao getMessageLineDao() {
        return messageLineDao;
    }

    public NotewithImageDao getNotewithImageDao() {
        return notewithImageDao;
    }

}
